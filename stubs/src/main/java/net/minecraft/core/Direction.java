// Stand-in for Minecraft 1.20.1 (not the game's code): the six directions.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final Direction[] BY_2D_DATA = {SOUTH, WEST, NORTH, EAST};

    /** The horizontal direction of a yaw: 0 is south, 90 west. */
    public static Direction m_122364_(double yRot) {
        return BY_2D_DATA[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
    }

    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction m_122428_() {
        return m_122427_().m_122427_().m_122427_();
    }

    public int m_122411_() {
        return ordinal();
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
