// Stand-in for the BPEL engine's BPEL1OnMessageNode: an onMessage of a pick. It takes the message
// that the instance was created for into its variable and header variables, then goes to its
// onMessage block.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import javax.xml.namespace.QName;

public class BPEL1OnMessageNode extends BPELMapEntry {

    private boolean isCreateInstance;
    private String partnerLinkName;
    private String operationName;
    private String variableName;
    private QName inputMessageType;
    private boolean isTwoWay;
    private QName inputElementType;
    private QName portType;
    private String myRole;
    private String[] headerVariableNames;
    private String[] modifiedHeaderVariableNames;

    public void setIsCreateInstance(boolean isCreateInstance) {
        this.isCreateInstance = isCreateInstance;
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setIsTwoWay(boolean isTwoWay) {
        this.isTwoWay = isTwoWay;
    }

    public void setInputElementType(QName inputElementType) {
        this.inputElementType = inputElementType;
    }

    public void setPortType(QName portType) {
        this.portType = portType;
    }

    public void setMyRole(String myRole) {
        this.myRole = myRole;
    }

    public void setHeaderVariableNamesVA(String[] headerVariableNames) {
        this.headerVariableNames = headerVariableNames;
    }

    public void setModifiedHeaderVariableNamesVA(String[] modifiedHeaderVariableNames) {
        this.modifiedHeaderVariableNames = modifiedHeaderVariableNames;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        instance.receive(partnerLinkName, operationName);
        ((CXMessageVariable) instance.variable(variableName)).fill(instance.getMessageBody());
        for (String header : headerVariableNames) {
            ((CXMessageVariable) instance.variable(header)).fill(instance.getMessageHeaders());
        }
        return getOtherExitToken();
    }
}
