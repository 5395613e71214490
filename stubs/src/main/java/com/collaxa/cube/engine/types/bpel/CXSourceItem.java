// Stand-in for the BPEL engine: what the parts of activities (copy operations, from and to specs,
// expressions) have in common, their source position and the context they belong to.
package com.collaxa.cube.engine.types.bpel;

public abstract class CXSourceItem {

    private int lineNumber;
    private String location;
    private Object parentContext;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParentContext(Object parentContext) {
        this.parentContext = parentContext;
    }
}
