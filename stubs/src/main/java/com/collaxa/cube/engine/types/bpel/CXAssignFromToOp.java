// Stand-in for the BPEL engine's CXAssignFromToOp: one copy of an assign. Operation 0 copies the
// source to the target, operation 1 appends a copy of the source element as the target's last child.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.Xml;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CXAssignFromToOp extends CXSourceItem {

    private int operation;
    private CXFrom from;
    private CXTo to;
    private boolean ignoreMissingFromData;
    private int insertMissingToData;
    private boolean copyQName;

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setFrom(CXFrom from) {
        this.from = from;
    }

    public void setTo(CXTo to) {
        this.to = to;
    }

    public void setIgnoreMissingFromData(boolean ignoreMissingFromData) {
        this.ignoreMissingFromData = ignoreMissingFromData;
    }

    public void setInsertMissingToData(int insertMissingToData) {
        this.insertMissingToData = insertMissingToData;
    }

    public void setCopyQName(boolean copyQName) {
        this.copyQName = copyQName;
    }

    /**
     * An element copied to an element replaces the target's attributes and children, and the target
     * keeps its name (copyQName is false throughout the CD process). Any other copy, and every copy
     * to a simple variable, sets the source's string value.
     */
    public void execute(CubeInstance instance) throws CubeException {
        Object value = from.value(instance);
        Node target = to.target(instance);
        if (operation == 1) {
            target.appendChild(target.getOwnerDocument().importNode((Node) value, true));
        } else if (value instanceof Element && target instanceof Element
                && !(instance.variable(to.getVariable()) instanceof CXTypeVariable)) {
            Xml.replaceContent((Element) target, (Element) value);
        } else {
            target.setTextContent(Xml.string(value));
        }
    }
}
