package com.solnovan.simpleframes.utility;

import net.minecraft.world.level.block.Block;

/**
 * One model capture: the model name, the block it belongs to, its kind ("static", "door",
 * "static-idea") and, for an idea capture, the model the idea is promised from.
 */
public class BlockCapture {
    public final String capture;
    public final Block block;
    public final String kind;
    public String idea;

    public BlockCapture(String capture, Block block, String kind) {
        this.capture = capture;
        this.block = block;
        this.kind = kind;
    }

    public BlockCapture withPromisedIdea(String idea) {
        this.idea = idea;
        return this;
    }
}
