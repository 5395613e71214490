// Stand-in for the BPEL engine's BPELCompensationHandlerBlock: a scope's compensation handler. Nothing in the CD process runs it; it is only kept.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELCompensationHandlerBlock extends BPELBlock {
}
