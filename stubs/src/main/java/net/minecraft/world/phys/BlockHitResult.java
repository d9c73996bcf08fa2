// Stand-in for Minecraft 1.20.1 (not the game's code): where a click hit a block (not read by the mod).
package net.minecraft.world.phys;

public class BlockHitResult {
}
