// Stand-in for the BPEL engine's BPELTryBlock: runs its activity and, for a fault raised inside it,
// the catch block of the first catch transition that names the fault, or of a catch-all one.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;

public class BPELTryBlock extends BPELBlock {

    private final List<QName> catchFaultNames = new ArrayList<>();
    private final List<String> catchTokens = new ArrayList<>();
    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }

    /** A fault name of null catches every fault; faultMessageType is only kept. */
    public void addCatchTransition(QName faultName, QName faultMessageType, String catchToken) {
        catchFaultNames.add(faultName);
        catchTokens.add(catchToken);
    }

    /** The catch block's token for the fault, or null where no catch transition takes it. */
    public String getCatchToken(QName faultName) {
        for (int i = 0; i < catchTokens.size(); i++) {
            if (catchFaultNames.get(i) == null || catchFaultNames.get(i).equals(faultName)) {
                return catchTokens.get(i);
            }
        }
        return null;
    }

    /** A try block that ends normally goes back to its parent; its other exit tokens are catch targets. */
    @Override
    public String end() {
        return getParentBlockId();
    }
}
