// Stand-in for the BPEL engine's BPEL1xCheckpointNode: a checkpoint, where the engine would store
// the instance. The stand-in keeps instances in memory, so it does nothing here.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;

public class BPEL1xCheckpointNode extends BPELMapEntry {
}
