// Stand-in for the BPEL engine's CubeMapFactory: hands out the map that a process registers for a
// method. The stand-in runs the map as it was built, so the map is its own runnable form.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

public final class CubeMapFactory {

    private CubeMapFactory() {
    }

    public static BPELCubeMap create(BPELCubeMap map, ICubeContext ctx) {
        return map;
    }
}
