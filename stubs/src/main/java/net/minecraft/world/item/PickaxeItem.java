// Stand-in for Minecraft 1.21.1 (host): a pickaxe.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    /**
     * Adds its attack attributes itself; Minecraft's constructor uses the properties as passed.
     */
    public PickaxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties.attributes(createAttributes(tier, 1, -2.8f))); }
}
