/*
 * Registers the wooden cauldron block entity type through a deferred register, which must be
 * attached to the mod event bus by calling register or the holder never resolves.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.blocks.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "gundustrycore");

    /**
     * The supplier runs only when the registry event fires, so ModBlocks.WOODEN_CAULDRON must
     * already be registered by then; build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WoodenCauldronBlockEntity>> WOODEN_CAULDRON =
            BLOCK_ENTITY_TYPES.register("wooden_cauldron",
                    () -> BlockEntityType.Builder.of(
                            WoodenCauldronBlockEntity::new,
                            ModBlocks.WOODEN_CAULDRON.get()
                    ).build(null)
            );

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITY_TYPES.register(modEventBus);
    }
}
