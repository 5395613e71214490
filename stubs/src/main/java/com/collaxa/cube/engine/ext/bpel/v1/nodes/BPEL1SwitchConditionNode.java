// Stand-in for the BPEL engine's BPEL1SwitchConditionNode: runs the target token of the first
// condition that holds; a null condition is the otherwise branch.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import java.util.List;

public class BPEL1SwitchConditionNode extends BPELMapEntry {

    private List<CXExprHolderImpl> conditions;
    private String[] targetTokens;

    public void setConditions(List conditions) {
        this.conditions = conditions;
    }

    public void setTargetTokens(String[] targetTokens) {
        this.targetTokens = targetTokens;
    }

    /** Where no condition holds and there is no otherwise branch, the switch ends. */
    @Override
    public String run(CubeInstance instance) throws CubeException {
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i) == null || instance.test(conditions.get(i))) {
                return targetTokens[i];
            }
        }
        return getParentBlockId();
    }
}
