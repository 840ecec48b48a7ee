// Stand-in for Create 6: a processing result: a stack, as {"id", "count"} in JSON.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import net.minecraft.world.item.ItemStack;

public record ProcessingOutput(ItemStack getStack) {
    public static final Codec<ProcessingOutput> CODEC = ItemStack.CODEC.xmap(ProcessingOutput::new, ProcessingOutput::getStack);
}
