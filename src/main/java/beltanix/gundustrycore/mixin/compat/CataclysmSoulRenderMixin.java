package beltanix.gundustrycore.mixin.compat;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stops Cataclysm's {@code Soul_Render} weapon from mining blocks faster
 * than a bare hand: {@code getDestroySpeed} always returns 1.
 * <p>
 * {@code require = 0} so if the target class or method is missing
 * the mixin just no-ops instead of crashing the game.
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.items.Soul_Render", remap = false)
public abstract class CataclysmSoulRenderMixin {

    /**
     * Injecting at HEAD and setting a return value cancels the original method, so none of
     * Soul_Render's own speed logic runs. The unused ItemStack and BlockState parameters must
     * still match the target's signature.
     */
    @Inject(
            method = "getDestroySpeed",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void gundustrycore$noAxeMining(ItemStack stack, BlockState state,
                                            CallbackInfoReturnable<Float> cir) {
        // Return 1f unconditionally, so the player gets default hand-mining
        // speed regardless of what block they're pointing at.
        cir.setReturnValue(1.0F);
    }
}
