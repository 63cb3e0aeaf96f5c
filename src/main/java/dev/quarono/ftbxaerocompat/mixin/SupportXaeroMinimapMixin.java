/*
 * Adds the claims highlighter to the minimap's highlighter registry when the world map sets up its
 * minimap support.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.minimap.MinimapClaimsHighlighter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.minimap.highlight.HighlighterRegistry;
import xaero.map.mods.SupportXaeroMinimap;

@Mixin(value = SupportXaeroMinimap.class, remap = false)
public class SupportXaeroMinimapMixin {

    /**
     * The registry arrives typed as Object and is cast to HighlighterRegistry. Each call registers
     * a new highlighter instance.
     */
    @Inject(method = "registerMinimapHighlighters", at = @At("TAIL"))
    private void ftbxaerocompat$registerHighlighters(Object highlighterRegistry, CallbackInfo ci) {
        ((HighlighterRegistry) highlighterRegistry).register(new MinimapClaimsHighlighter());
    }

}
