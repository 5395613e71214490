// Stand-in for the BPEL engine's BPELWhileBlock: a while, whose condition node runs the loop body while its condition holds.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELWhileBlock extends BPELBlock {
}
