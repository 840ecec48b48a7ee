// Stand-in for Minecraft 1.21.1 (host): an axe, which can strip and scrape.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.*;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_AXE, properties.attributes(createAttributes(tier, 6, -3.1f))); }

    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ItemAbilities.DEFAULT_AXE_ACTIONS.contains(ability); }
}
