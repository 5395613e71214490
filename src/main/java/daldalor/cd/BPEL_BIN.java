/*
 * Registers one initiation entry, fills a root scope through L0 in a fixed order, and builds one
 * BPELCubeMap. buildMaps passes that map through BIN0, BIN1 and BIN2 before storing it under
 * "process".
 */
package daldalor.cd;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

public final class BPEL_BIN extends BPEL1Process {

    public BPEL_BIN() {
        super();
        setFlavor(1);
        setCompilerVersion("v12.1.4");
    }


    /* initiation infos */

    private static InitiationInfo[] initiationInfos = new InitiationInfo[1];
    static {
        // Both QNames come from C0: CD_Server and CD_ServerSoap in the S_NS_client_5 namespace.
        initiationInfos[0] = new InitiationInfo("InitiateConnectDisconnect", "CD_Server",
                C0.Q__http_www_multispeak_org_Version_4_1_Release_CD_Server_19,
                C0.Q__http_www_multispeak_org_Version_4_1_Release_CD_ServerSoap_b);
    }
    /**
     * Returns the static array itself, so every instance shares it and any write to it is seen by
     * all.
     */
    public InitiationInfo[] getInitiationInfos() {
        return initiationInfos;
    }


    /* init root scope */

    public void initRootScope(IScope rootScope, ICubeContext ctx) throws CubeException {
        L0.initPartnerLinks_2(rootScope, ctx);
        L0.initVariables_5(rootScope, ctx, this);
        L0.initCorrelationSets_8(rootScope, ctx);
        // The set is declared in the scope before it is passed to the last call, so anything that
        // call adds is also reachable under __correlationAliases.
        HashSet aliases = new HashSet();
        rootScope.declareAndSet("__correlationAliases", aliases);
        L0.initPropertyAliases_11(rootScope, ctx, aliases);
    }


    /* builds CubeMaps */

    protected void buildMaps(ICubeContext ctx) throws CubeException {
        BPELCubeMap maps = new BPELCubeMap(89);
        maps.setCubeProcess(this);
        // All three calls add to the same maps object, in this order, before CubeMapFactory wraps
        // it.
        BIN0.addMaps$process(maps, ctx);
        BIN1.addMaps$process(maps, ctx);
        BIN2.addMaps$process(maps, ctx);
        mMethods.put("process", CubeMapFactory.create(maps, ctx));
    }
}
