// Stand-in for the BPEL engine's BPELSwitchBlock: a switch, whose condition node runs the branch of the first true condition.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELSwitchBlock extends BPELBlock {
}
