// Stand-in for the BPEL engine's IScope: the names (variables, partner links) that a scope declares.
package com.collaxa.cube.engine.core;

public interface IScope {

    void declareAndSet(String name, Object value);

    /** The value declared under name in this scope or, innermost first, in an enclosing one. */
    Object get(String name);
}
