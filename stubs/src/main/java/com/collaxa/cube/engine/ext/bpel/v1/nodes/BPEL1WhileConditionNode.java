// Stand-in for the BPEL engine's BPEL1WhileConditionNode: runs the loop body while its condition
// holds, and else ends the while block.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;

public class BPEL1WhileConditionNode extends BPELMapEntry {

    private CXExprHolderImpl expression;

    public void setExpression(CXExprHolderImpl expression) {
        this.expression = expression;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        return instance.test(expression) ? getOtherExitToken() : getParentBlockId();
    }
}
