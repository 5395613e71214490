// Stand-in for the BPEL engine's BPEL1EmptyNode: an empty activity, which does nothing.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;

public class BPEL1EmptyNode extends BPELMapEntry {
}
