package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.items.ModItems;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A wooden tub that holds one 1000 mB tank of water or tannin water in its block entity. Bloody
 * hides wash in water, clean hides tan in tannin water, and a full tank of water steeps into tannin
 * water on a random tick.
 */
public class WoodenCauldronBlock extends Block implements EntityBlock {

    /**
     * Both are written by WoodenCauldronBlockEntity whenever the tank changes, so the model follows
     * the contents. HALF is true at 500 mB or less.
     */
    public static final EnumProperty<CauldronContents> CONTENTS = EnumProperty.create("contents", CauldronContents.class);
    public static final BooleanProperty HALF = BooleanProperty.create("half");

    /**
     * Each hide conversion takes half of the tank, the amount the JEI conversions show.
     */
    private static final int MB_PER_HIDE = 500;

    public WoodenCauldronBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(CONTENTS, CauldronContents.EMPTY)
                .setValue(HALF, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CONTENTS, HALF);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WoodenCauldronBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof WoodenCauldronBlockEntity cauldron)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (stack.is(ModItems.HIDE_SCRAPPED_BLOODY.get()) && cauldron.getContents() == CauldronContents.WATER) {
            return convertHide(level, pos, player, stack, new ItemStack(ModItems.HIDE_SCRAPPED_CLEAN.get()),
                    () -> cauldron.consumeWater(MB_PER_HIDE));
        }
        if (stack.is(ModItems.HIDE_SCRAPPED_CLEAN.get()) && cauldron.getContents() == CauldronContents.TANNIN_WATER) {
            return convertHide(level, pos, player, stack, new ItemStack(Items.LEATHER),
                    () -> cauldron.consumeTanninWater(MB_PER_HIDE));
        }
        // Any other item keeps its own use, e.g. the wooden bucket filling or emptying the tank.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    private static ItemInteractionResult convertHide(Level level, BlockPos pos, Player player, ItemStack stack,
                                                     ItemStack result, BooleanSupplier consume) {
        if (!level.isClientSide) {
            // Too little fluid left: nothing changes and the item's own use runs instead.
            if (!consume.getAsBoolean()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            stack.shrink(1);
            player.getInventory().placeItemBackInInventory(result);
            level.playSound(null, pos, SoundEvents.GENERIC_SPLASH, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return state.getValue(CONTENTS) == CauldronContents.WATER && !state.getValue(HALF);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The block entity checks the tank is completely full before converting.
        if (level.getBlockEntity(pos) instanceof WoodenCauldronBlockEntity cauldron) {
            cauldron.convertToTanninWater();
        }
    }
}
