// Stand-in for Minecraft 1.20.1 (not the game's code): where a player looks while placing a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;

    public BlockPlaceContext(Level level, Player player, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.pos = pos;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    /** The direction along the axis the player's look is nearest to. */
    public Direction m_7820_() {
        double yaw = Math.toRadians(player.m_146908_());
        double pitch = Math.toRadians(player.m_146909_());
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(pitch);
        double z = Math.cos(yaw) * Math.cos(pitch);
        if (Math.abs(y) >= Math.abs(x) && Math.abs(y) >= Math.abs(z)) return y > 0 ? Direction.UP : Direction.DOWN;
        if (Math.abs(x) > Math.abs(z)) return x > 0 ? Direction.EAST : Direction.WEST;
        return z > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    /**
     * A null player throws here, whereas the game's context answers north when there is no player.
     */
    public Direction m_8125_() {
        return player.m_6350_();
    }

    public Direction m_151260_() {
        return player.m_146909_() < 0 ? Direction.UP : Direction.DOWN;
    }
}
