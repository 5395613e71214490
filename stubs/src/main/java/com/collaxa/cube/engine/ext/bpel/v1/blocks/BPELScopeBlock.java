// Stand-in for the BPEL engine's BPELScopeBlock: a block that opens a scope of its own, which
// __initScope fills as the flow enters it.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.Xml;
import com.collaxa.cube.engine.core.IScope;
import org.w3c.dom.Element;

public class BPELScopeBlock extends BPELBlock {

    private String scopeName;
    private String compensateToken;

    /** A scope block whose id is never set goes into the map under its class's simple name. */
    public BPELScopeBlock() {
        setId(getClass().getSimpleName());
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setCompensateToken(String compensateToken) {
        this.compensateToken = compensateToken;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        IScope scope = instance.enter(this, true);
        try {
            __initScope(scope, instance.getContext());
        } catch (CubeException e) {
            throw e;
        } catch (Exception e) {
            throw new CubeException("scope " + scopeName + " could not be set up", e);
        }
        return getEntryToken();
    }

    /** Declares the scope's own names; a scope that declares none keeps this empty one. */
    protected void __initScope(IScope scope, ICubeContext ctx) throws Exception {
    }

    protected Element getCachedDOMElement(String xml) {
        return Xml.cached(xml);
    }
}
