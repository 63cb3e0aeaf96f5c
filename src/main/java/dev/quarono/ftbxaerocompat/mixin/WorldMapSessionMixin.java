/*
 * Adds a ClaimsHighlighter to Xaero's world map highlighter registry while a WorldMapSession runs
 * init, before init calls end() on that registry.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.ClaimsHighlighter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xaero.map.WorldMapSession;
import xaero.map.highlight.HighlighterRegistry;

@Mixin(value = WorldMapSession.class, remap = false)
public class WorldMapSessionMixin {

    /**
     * This runs just before init calls end() on the registry. The object returned replaces init's
     * HighlighterRegistry local, and here it is the same registry with one more highlighter added.
     */
    @ModifyVariable(method = "init", at = @At(value = "INVOKE", target = "Lxaero/map/highlight/HighlighterRegistry;end()V"))
    private HighlighterRegistry ftbxaerocompat$registerHighlighter(HighlighterRegistry highlighterRegistry) {
        highlighterRegistry.register(new ClaimsHighlighter());
        return highlighterRegistry;
    }

}
