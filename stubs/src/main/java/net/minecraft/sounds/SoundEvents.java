// Stand-in for Minecraft 1.20.1 (not the game's code): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12626_ = new SoundEvent("block.wooden_door.close");
    public static final SoundEvent f_12627_ = new SoundEvent("block.wooden_door.open");
    public static final SoundEvent f_11998_ = new SoundEvent("block sound f_11998_");
}
