// Stand-in for Minecraft 1.20.1 (not the game's code): a door's properties.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DoorBlock extends Block {
    public static final DirectionProperty f_52726_ = new DirectionProperty("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open");

    /**
     * Unlike the game's door, states here carry none of these properties.
     */
    public DoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
