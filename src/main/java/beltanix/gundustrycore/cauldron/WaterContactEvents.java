/*
 * Washes dropped bloody scrapped hides: after each server-side item entity tick, a bloody hide
 * that is in water is swapped for a clean hide stack of the same count, with a quiet splash.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.items.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "gundustrycore")
public class WaterContactEvents {

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;
        if (itemEntity.level().isClientSide()) return;

        ItemStack stack = itemEntity.getItem();
        if (stack.is(ModItems.HIDE_SCRAPPED_BLOODY.get()) && itemEntity.isInWater()) {
            // The whole stack is replaced at once, so a stack of 5 becomes 5 clean hides in one
            // tick; other data components on the old stack are not carried over.
            itemEntity.setItem(new ItemStack(ModItems.HIDE_SCRAPPED_CLEAN.get(), stack.getCount()));
            itemEntity.level().playSound(null, itemEntity.blockPosition(),
                    SoundEvents.GENERIC_SPLASH, SoundSource.AMBIENT, 0.5F, 1.0F);
        }
    }
}
