// Stand-in for the BPEL engine's CXMessageVariable: a variable of a message type, which holds an
// element for each of its parts.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.Xml;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public class CXMessageVariable extends CXVariable {

    private QName messageType;
    private List<CXPart> parts;
    private final Map<String, Element> values = new HashMap<>();

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setParts(List parts) {
        this.parts = parts;
    }

    public List<CXPart> getParts() {
        return parts;
    }

    public void put(String part, Element value) {
        values.put(part, value);
    }

    @Override
    public Element element(String part) throws CubeException {
        Element value = values.get(part);
        if (value == null) {
            throw new CubeException("variable " + getName() + " has no part " + part);
        }
        return value;
    }

    /** The elements of the parts, in the order of the parts. */
    public List<Element> elements() {
        List<Element> elements = new ArrayList<>();
        for (CXPart part : parts) {
            elements.add(values.get(part.getName()));
        }
        return elements;
    }

    /** Takes a copy of each element of a message into the part whose element has its name. */
    public void fill(List<Element> message) {
        for (Element element : message) {
            QName name = new QName(element.getNamespaceURI(), element.getLocalName());
            for (CXPart part : parts) {
                if (name.equals(part.getElement())) {
                    values.put(part.getName(), Xml.own(element));
                }
            }
        }
    }
}
