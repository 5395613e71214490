// Stand-in for the BPEL engine: what the blocks of a process map have in common. A block runs its
// entry token; when the flow comes back to it, it ends and goes to its exit token.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;

public abstract class BPELBlock extends BPELMapEntry {

    @Override
    public String run(CubeInstance instance) throws CubeException {
        instance.enter(this, false);
        return getEntryToken();
    }

    /** Gives the token that the flow goes to once this block has ended. */
    public String end() {
        return getExitToken();
    }
}
