// Stand-in for the BPEL engine's ICubeContext: the engine context that the host hands to the
// process's map building and scope setup. The process only passes it on.
package com.collaxa.cube.engine;

public interface ICubeContext {
}
