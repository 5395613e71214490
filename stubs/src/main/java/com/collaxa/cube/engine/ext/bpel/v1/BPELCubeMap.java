// Stand-in for the BPEL engine's BPELCubeMap: the blocks and nodes of a process method, by id.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BPELCubeMap {

    private final Map<String, BPELMapEntry> entries;
    private BPEL1Process cubeProcess;

    public BPELCubeMap(int capacity) {
        entries = new LinkedHashMap<>(capacity);
    }

    public void setCubeProcess(BPEL1Process cubeProcess) {
        this.cubeProcess = cubeProcess;
    }

    public void add(BPELMapEntry entry) {
        entries.put(entry.getId(), entry);
    }

    public Map<String, BPELMapEntry> getEntries() {
        return entries;
    }

    public BPELMapEntry get(String id) {
        BPELMapEntry entry = entries.get(id);
        if (entry == null) {
            throw new IllegalStateException("the map holds no block or node " + id);
        }
        return entry;
    }

    public BPELProcessBlock getProcessBlock() {
        for (BPELMapEntry entry : entries.values()) {
            if (entry instanceof BPELProcessBlock) {
                return (BPELProcessBlock) entry;
            }
        }
        throw new IllegalStateException("the map holds no process block");
    }
}
