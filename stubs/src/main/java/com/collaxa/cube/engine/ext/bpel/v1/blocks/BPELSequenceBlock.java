// Stand-in for the BPEL engine's BPELSequenceBlock: a sequence: its activities run one after the other.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELSequenceBlock extends BPELBlock {
}
