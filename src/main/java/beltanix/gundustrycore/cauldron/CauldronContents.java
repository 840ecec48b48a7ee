/*
 * Enumerates three cauldron content states, each holding a lowercase string that getSerializedName
 * returns as its serialized form.
 */
package beltanix.gundustrycore.cauldron;

import net.minecraft.util.StringRepresentable;

public enum CauldronContents implements StringRepresentable {
    EMPTY("empty"),
    WATER("water"),
    TANNIN_WATER("tannin_water");

    private final String name;

    CauldronContents(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
