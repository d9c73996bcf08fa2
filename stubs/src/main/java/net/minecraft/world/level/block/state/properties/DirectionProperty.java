// Stand-in for Minecraft 1.20.1 (not the game's code): a direction property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    public static DirectionProperty m_156003_(String name) {
        return new DirectionProperty(name, List.of(Direction.values()));
    }
}
