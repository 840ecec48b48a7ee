// Stand-in for SCGuns: GunItem, the base class of every gun.
package top.ribs.scguns.item;

import net.minecraft.world.item.Item;

public class GunItem extends Item {
    public GunItem(Item.Properties properties) { super(properties); }
}
