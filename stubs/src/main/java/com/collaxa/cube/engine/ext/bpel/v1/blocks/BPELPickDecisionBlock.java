// Stand-in for the BPEL engine's BPELPickDecisionBlock: the pick decision block, which holds the onMessage nodes that a pick waits on.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELPickDecisionBlock extends BPELBlock {
}
