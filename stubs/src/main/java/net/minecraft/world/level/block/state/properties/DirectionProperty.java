// Stand-in for Minecraft 1.21.1 (host): a facing block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    private DirectionProperty(String name) { super(name, List.of(Direction.values())); }

    public static DirectionProperty create(String name) { return new DirectionProperty(name); }
}
