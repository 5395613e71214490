// Stand-in for the BPEL engine: what the variables of a scope have in common.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import org.w3c.dom.Element;

public abstract class CXVariable {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The element that holds the value of part, or of the variable itself where part is null. */
    public abstract Element element(String part) throws CubeException;
}
