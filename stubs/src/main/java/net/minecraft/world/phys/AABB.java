// Stand-in for Minecraft 1.20.1 (not the game's code): a box in block units.
package net.minecraft.world.phys;

import java.util.Arrays;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    /**
     * Stores corners as given; the game's box swaps each pair so min never exceeds max.
     */
    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = minX;
        f_82289_ = minY;
        f_82290_ = minZ;
        f_82291_ = maxX;
        f_82292_ = maxY;
        f_82293_ = maxZ;
    }

    private double[] bounds() {
        return new double[]{f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AABB other && Arrays.equals(bounds(), other.bounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bounds());
    }

    @Override
    public String toString() {
        return "AABB" + Arrays.toString(bounds());
    }
}
