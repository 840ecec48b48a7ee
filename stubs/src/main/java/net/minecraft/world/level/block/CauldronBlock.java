// Stand-in for Minecraft 1.21.1 (host): the empty cauldron.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;

public class CauldronBlock extends AbstractCauldronBlock {
    public CauldronBlock(Properties properties) { super(properties, CauldronInteraction.EMPTY); }
}
