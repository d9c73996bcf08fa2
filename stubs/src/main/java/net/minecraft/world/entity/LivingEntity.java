// Stand-in for Minecraft 1.20.1 (not the game's code): a living entity.
package net.minecraft.world.entity;

public abstract class LivingEntity {
}
