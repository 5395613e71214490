// Stand-in for the BPEL engine's BPEL1CompensateNode: the compensate activity of a compensation
// handler. Nothing in the CD process runs it; it is only kept.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;

public class BPEL1CompensateNode extends BPELMapEntry {

    private String compensateContainerBlockId;

    public void setCompensateContainerBlockId(String compensateContainerBlockId) {
        this.compensateContainerBlockId = compensateContainerBlockId;
    }
}
