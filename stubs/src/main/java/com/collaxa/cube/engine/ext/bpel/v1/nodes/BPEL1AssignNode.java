// Stand-in for the BPEL engine's BPEL1AssignNode: an assign, which runs its copy operations in
// list order.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import java.util.List;

public class BPEL1AssignNode extends BPELMapEntry {

    private List<CXAssignFromToOp> operations;

    public void setOperations(List operations) {
        this.operations = operations;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        for (CXAssignFromToOp operation : operations) {
            operation.execute(instance);
        }
        return getExitToken();
    }
}
