// Stand-in for the BPEL engine's BPELPickBlock: a pick, which holds the pick decision block and its onMessage blocks.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELPickBlock extends BPELBlock {
}
