// Stand-in for the BPEL engine's CubeException: an error that the engine or a process raises.
package com.collaxa.cube;

public class CubeException extends Exception {

    public CubeException(String message) {
        super(message);
    }

    public CubeException(String message, Throwable cause) {
        super(message, cause);
    }
}
