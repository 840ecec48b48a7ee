/*
 * Makes two static lookups in SCGuns' optional client compat class return early when Entity Model
 * Features' animation context class cannot be loaded. Both injections run at method head and share
 * one cached presence check, so the class lookup happens once and later calls reuse the stored
 * answer. When the class is present, neither injection sets a return value and the original
 * methods run unchanged.
 */
package beltanix.gundustrycore.mixin.compat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Guards SCGuns' Entity Model Features hand-animation lookups.
 * <p>
 * If EMF's {@code EMFAnimationEntityContext} class cannot be loaded, the
 * lookups short-circuit to a safe fallback ({@code false} / {@code null})
 * instead of reaching into the missing context.
 */
@Mixin(targets = "top.ribs.scguns.client.compat.OptionalClientCompat", remap = false)
public abstract class ScgunsEmfCompatMixin {

    /**
     * Three states: null means not yet checked, and after the first check it holds the result for
     * the rest of the session.
     */
    @Unique
    private static Boolean gundustrycore$emfContextPresent;

    @Unique
    private static boolean gundustrycore$isEmfContextPresent() {
        if (gundustrycore$emfContextPresent == null) {
            boolean present;
            try {
                // Class.forName also initializes the class. Catching LinkageError as well as
                // ClassNotFoundException counts a class that exists but fails to link or
                // initialize as absent.
                Class.forName("traben.entity_model_features.models.animation.EMFAnimationEntityContext");
                present = true;
            } catch (ClassNotFoundException | LinkageError ignored) {
                present = false;
            }
            gundustrycore$emfContextPresent = present;
        }
        return gundustrycore$emfContextPresent;
    }

    @Inject(
            method = "isEntityModelFeaturesFirstPersonHand",
            at = @At("HEAD"),
            cancellable = true,
            require = 0)
    private static void gundustrycore$skipFirstPersonHandLookup(
            CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on a cancellable head injection skips the original body, so the
        // method reports false instead.
        if (!gundustrycore$isEmfContextPresent()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(
            method = "getEntityModelFeaturesContextEntity",
            at = @At("HEAD"),
            cancellable = true,
            require = 0)
    private static void gundustrycore$skipContextEntityLookup(CallbackInfoReturnable<Object> cir) {
        // Returns null in place of a context entity, so the original method body never runs.
        if (!gundustrycore$isEmfContextPresent()) {
            cir.setReturnValue(null);
        }
    }
}
