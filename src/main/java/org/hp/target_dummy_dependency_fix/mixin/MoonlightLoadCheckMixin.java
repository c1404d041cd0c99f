/*
 * Makes ModList.isLoaded report the "moonlight" mod as absent and leaves every other mod id
 * unchanged.
 */
package org.hp.target_dummy_dependency_fix.mixin;

import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ModList.class, remap = false)
public abstract class MoonlightLoadCheckMixin {
    private static final String MOONLIGHT_MOD_ID = "moonlight";

    @Inject(method = "isLoaded", at = @At("HEAD"), cancellable = true, remap = false)
    private void hideMoonlightCompatibilityStub(final String modId, final CallbackInfoReturnable<Boolean> callback) {
        // Only an exact match is overridden. Any other id, including null, falls through to the
        // normal lookup.
        if (MOONLIGHT_MOD_ID.equals(modId)) {
            callback.setReturnValue(false);
        }
    }
}
