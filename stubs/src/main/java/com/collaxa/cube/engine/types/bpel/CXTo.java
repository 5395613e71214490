// Stand-in for the BPEL engine's CXTo: the target of a copy, a variable with an optional part and
// query.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import org.w3c.dom.Node;

public class CXTo extends CXSourceItem {

    private String variable;
    private String part;
    private String query;
    private boolean contiguousXPath;

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getVariable() {
        return variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setContiguousXPath(boolean contiguousXPath) {
        this.contiguousXPath = contiguousXPath;
    }

    /** The node that the copy writes; a query that selects nothing raises bpws:selectionFailure. */
    public Node target(CubeInstance instance) throws CubeException {
        Node element = instance.variable(variable).element(part);
        return query == null ? element : instance.single(instance.select(element, query), variable, query);
    }
}
