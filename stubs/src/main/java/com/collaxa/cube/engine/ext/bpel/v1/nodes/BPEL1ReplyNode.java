// Stand-in for the BPEL engine's BPEL1ReplyNode: hands its variable and header variables to the
// caller that waits on the operation; the instance goes on.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import javax.xml.namespace.QName;

public class BPEL1ReplyNode extends BPELMapEntry {

    private String variableName;
    private String operationName;
    private String partnerLinkName;
    private QName messageType;
    private String[] headerVariableNames;

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setHeaderVariableNamesVA(String[] headerVariableNames) {
        this.headerVariableNames = headerVariableNames;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        // The partner link and operation names are not passed on, so the reply goes to whatever
        // caller the instance holds; in BPEL a reply is matched to its open receive by partner
        // link and operation.
        instance.reply(instance.elements(headerVariableNames), instance.elements(variableName));
        return getExitToken();
    }
}
