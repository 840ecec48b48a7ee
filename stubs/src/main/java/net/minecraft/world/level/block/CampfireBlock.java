// Stand-in for Minecraft 1.21.1 (host): a campfire, lit or not.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    /**
     * The real campfire keeps both flags; this stub drops them.
     */
    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) { super(properties); }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
}
