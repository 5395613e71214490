// Stand-in for the BPEL engine's CXTypeVariable: a variable of a simple XML Schema type, whose
// value is kept as the text of its element.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public class CXTypeVariable extends CXVariable {

    private static final QName BOOLEAN = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean");
    private static final QName INT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "int");

    private QName type;
    private Element value;

    public void setType(QName type) {
        this.type = type;
    }

    public void setValue(Element value) {
        this.value = value;
    }

    @Override
    public Element element(String part) {
        return value;
    }

    /** The value in its type: a Boolean for xsd:boolean, a Double for xsd:int, else a String. */
    public Object getTypedValue() {
        String text = value.getTextContent();
        if (BOOLEAN.equals(type)) {
            return Boolean.valueOf(text);
        }
        if (INT.equals(type)) {
            try {
                return Double.valueOf(text.trim());
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        return text;
    }
}
