package beltanix.gundustrycore.compat.jei;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/*
 * A cauldron hide conversion shown in JEI, e.g.:
 * (bloody scrapped hide + water)       -> clean scrapped hide
 * (clean scrapped hide + tannin water) -> leather
 */
public record HideConversion(ItemStack input, ItemStack output, FluidStack fluid) {}
