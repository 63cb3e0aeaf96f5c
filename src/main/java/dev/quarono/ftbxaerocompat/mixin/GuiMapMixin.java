/*
 * Hooks the end of GuiMap's method_25394 so that, once that method has drawn, ClaimCounts.render
 * draws onto the same graphics object; remap = false makes Mixin use the target names exactly as
 * written.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.ClaimCounts;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.gui.GuiMap;

@Mixin(value = GuiMap.class, remap = false)
public class GuiMapMixin {

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void ftbxaerocompat$renderClaimCounts(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        ClaimCounts.render(graphics);
    }

}
