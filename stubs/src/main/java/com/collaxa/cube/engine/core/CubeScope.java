// Stand-in for the BPEL engine: the scope that a running instance opens for the process and for
// each scope block it enters.
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.Map;

public final class CubeScope implements IScope {

    private final CubeScope parent;
    private final Map<String, Object> declared = new HashMap<>();

    public CubeScope(CubeScope parent) {
        this.parent = parent;
    }

    public void declareAndSet(String name, Object value) {
        declared.put(name, value);
    }

    public Object get(String name) {
        if (declared.containsKey(name)) {
            return declared.get(name);
        }
        return parent == null ? null : parent.get(name);
    }
}
