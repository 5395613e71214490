// Stand-in for the BPEL engine's BPELOnMessageBlock: the activities that run once an onMessage node of a pick has taken its message.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELOnMessageBlock extends BPELBlock {
}
