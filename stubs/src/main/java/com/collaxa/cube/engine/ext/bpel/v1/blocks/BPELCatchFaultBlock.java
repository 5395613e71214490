// Stand-in for the BPEL engine's BPELCatchFaultBlock: the handler that a try block runs for a
// fault it names, with the fault's message in the fault variable.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

public class BPELCatchFaultBlock extends BPELBlock {

    private String faultVariableName;

    public void setFaultVariableName(String faultVariableName) {
        this.faultVariableName = faultVariableName;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        ((CXMessageVariable) instance.variable(faultVariableName)).fill(instance.getFault().getParts());
        return super.run(instance);
    }
}
