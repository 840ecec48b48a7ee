/*
 * Creates the deferred block register for the gundustrycore namespace and declares two cauldron
 * blocks in it. Each block is built by its supplier only during block registration, so other code
 * must read the block through get() after that point, as the item register does for the wooden
 * cauldron.
 */
package beltanix.gundustrycore.blocks;

import beltanix.gundustrycore.cauldron.CauldronInit;
import beltanix.gundustrycore.cauldron.WoodenCauldronBlock;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("gundustrycore");

    /**
     * noOcclusion keeps adjacent faces from being culled behind this block, and strength(1.0f)
     * sets hardness and blast resistance both to 1.
     */
    public static final DeferredBlock<WoodenCauldronBlock> WOODEN_CAULDRON = BLOCKS.register(
            "wooden_cauldron",
            () -> new WoodenCauldronBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.WOOD)
                            .strength(1.0f)
                            .noOcclusion()
            )
    );

    /**
     * Copies every property of the vanilla water cauldron, and RAIN lets rainfall raise its fill
     * level as the vanilla layered cauldron does.
     */
    public static final DeferredBlock<LayeredCauldronBlock> TANNIN_WATER_CAULDRON = BLOCKS.register(
        "tannin_water_cauldron",
        () -> new LayeredCauldronBlock(
                Biome.Precipitation.RAIN,
                CauldronInit.TANNIN_WATER,
                BlockBehaviour.Properties.ofFullCopy(Blocks.WATER_CAULDRON)
        )
    );
}
