// Stand-in for Minecraft 1.21.1 (host): a shovel.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
    /**
     * Adds its attack attributes itself; Minecraft's constructor uses the properties as passed.
     */
    public ShovelItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_SHOVEL, properties.attributes(createAttributes(tier, 1.5f, -3.0f))); }
}
