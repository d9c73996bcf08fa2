// Stand-in for Minecraft 1.20.1 (not the game's code): the result of a use.
package net.minecraft.world;

public enum InteractionResult {
    CONSUME, PASS
}
