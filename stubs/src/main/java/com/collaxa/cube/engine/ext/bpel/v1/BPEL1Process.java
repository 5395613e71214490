// Stand-in for the BPEL engine's BPEL1Process: the base of a compiled BPEL 1.1 process class, which
// the host loads, builds the maps of, and asks for its initiation infos and root scope.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.Xml;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;

public abstract class BPEL1Process {

    /** The maps that the process registers, by method name. */
    protected final Map<String, BPELCubeMap> mMethods = new HashMap<>();

    private int flavor;
    private String compilerVersion;

    protected void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    protected void setCompilerVersion(String compilerVersion) {
        this.compilerVersion = compilerVersion;
    }

    public Element getCachedDOMElement(String xml) {
        return Xml.cached(xml);
    }

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope rootScope, ICubeContext ctx) throws CubeException;

    protected abstract void buildMaps(ICubeContext ctx) throws CubeException;

    /** Builds the maps on the first call; hands out the one registered for method. */
    public BPELCubeMap getMap(String method, ICubeContext ctx) throws CubeException {
        if (mMethods.isEmpty()) {
            buildMaps(ctx);
        }
        return mMethods.get(method);
    }
}
