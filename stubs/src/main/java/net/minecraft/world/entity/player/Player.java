// Stand-in for Minecraft 1.20.1 (not the game's code): a player: hands, shift key, yaw and pitch.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private boolean shiftKeyDown;
    private float yRot;
    private float xRot;

    public ItemStack m_21205_() {
        return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean m_20163_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public float m_146908_() {
        return yRot;
    }

    /**
     * Any float is stored here, whereas the game's entity discards a non-finite rotation and keeps
     * the old one.
     */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    /** Sounds are printed. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        System.out.println("sound: " + sound.name());
    }
}
