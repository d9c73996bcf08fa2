// Stand-in for Minecraft 1.20.1 (not the game's code): a block state property: its name and values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String m_61708_() {
        return name;
    }

    public List<T> m_6908_() {
        return values;
    }

    /** The value with this name, if the property has one. */
    public Optional<T> m_6215_(String value) {
        return values.stream().filter(v -> v.toString().equals(value)).findFirst();
    }
}
