// Stand-in for the BPEL engine's BPEL1InvokeNode: calls an operation of the service bound to its
// partner link with its input variable, input header variables and outgoing properties; the answer
// fills its output variable, or its fault is raised.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.Xml;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public class BPEL1InvokeNode extends BPELMapEntry {

    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;
    private String outputVariableName;
    private QName outputMessageType;
    private String[] inputHeaderVariableNames = {};
    private Map<String, CXFrom> outgoingProperties = Map.of();

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setOutputMessageType(QName outputMessageType) {
        this.outputMessageType = outputMessageType;
    }

    public void setInputHeaderVariableNames(String[] inputHeaderVariableNames) {
        this.inputHeaderVariableNames = inputHeaderVariableNames;
    }

    public void setOutgoingProperties(Map outgoingProperties) {
        this.outgoingProperties = outgoingProperties;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        Map<String, String> properties = new HashMap<>();
        for (Map.Entry<String, CXFrom> property : outgoingProperties.entrySet()) {
            properties.put(property.getKey(), Xml.string(property.getValue().value(instance)));
        }
        List<Element> output = instance.partnerService(partnerLinkName).invoke(operationName,
                instance.elements(inputVariableName), instance.elements(inputHeaderVariableNames), properties);
        ((CXMessageVariable) instance.variable(outputVariableName)).fill(output);
        return getExitToken();
    }
}
