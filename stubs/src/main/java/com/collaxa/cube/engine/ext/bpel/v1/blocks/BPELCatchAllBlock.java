// Stand-in for the BPEL engine's BPELCatchAllBlock: a catchAll handler, which a try block runs for a fault that no other catch takes.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

public class BPELCatchAllBlock extends BPELBlock {
}
