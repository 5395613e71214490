// Stand-in for the BPEL engine's BPEL1TerminateNode: ends the instance.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;

public class BPEL1TerminateNode extends BPELMapEntry {

    @Override
    public String run(CubeInstance instance) {
        return null;
    }
}
