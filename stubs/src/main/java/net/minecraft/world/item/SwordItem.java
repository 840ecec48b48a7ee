// Stand-in for Minecraft 1.21.1 (host): a sword.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, Properties properties) { super(tier, properties.attributes(DiggerItem.createAttributes(tier, 3, -2.4f))); }
}
