// Stand-in for the BPEL engine: what the blocks and nodes of a process map have in common, their
// place in the map (id, parent block, entry and exit tokens) and their source position.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;

public abstract class BPELMapEntry {

    private String id;
    private String parentBlockId;
    private String[] entryTokens;
    private String[] exitTokens;
    private String name;
    private int lineNumber;
    private String location;
    private String[] earlyPurgeVariables;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public String getParentBlockId() {
        return parentBlockId;
    }

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    public String getEntryToken() {
        return entryTokens[0];
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setEarlyPurgeVariables(String[] earlyPurgeVariables) {
        this.earlyPurgeVariables = earlyPurgeVariables;
    }

    /**
     * Runs this entry as the flow reaches it and gives the token that the flow goes to next, or
     * null when the instance ends here. A node that does nothing goes to its exit token.
     */
    public String run(CubeInstance instance) throws CubeException {
        return getExitToken();
    }

    /** The exit token, or the first where there are several. */
    protected String getExitToken() {
        return exitTokens == null ? null : exitTokens[0];
    }

    /**
     * The exit token that is not the parent block: the onMessage block of an onMessage node, the
     * loop body of a while condition node.
     */
    protected String getOtherExitToken() {
        for (String token : exitTokens) {
            if (!token.equals(parentBlockId)) {
                return token;
            }
        }
        return parentBlockId;
    }
}
