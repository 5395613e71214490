// Stand-in for the BPEL engine: a BPEL fault, raised by its name with its message (the parts that a
// service answers, or a text), that a try block's catch transitions can catch.
package com.collaxa.cube.engine;

import com.collaxa.cube.CubeException;
import java.util.List;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public class BPELFault extends CubeException {

    public static final String BPWS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";

    private final QName faultName;
    private final List<Element> parts;

    public BPELFault(QName faultName, String message, List<Element> parts) {
        super(message);
        this.faultName = faultName;
        this.parts = parts;
    }

    /** A fault of the BPEL namespace, with a text for its message. */
    public static BPELFault bpws(String name, String message) {
        return new BPELFault(new QName(BPWS, name), message, List.of());
    }

    public QName getFaultName() {
        return faultName;
    }

    public List<Element> getParts() {
        return parts;
    }

    /** The fault's name and message, as ora:getFaultAsString gives them. */
    @Override
    public String toString() {
        return faultName + ": " + getMessage();
    }
}
