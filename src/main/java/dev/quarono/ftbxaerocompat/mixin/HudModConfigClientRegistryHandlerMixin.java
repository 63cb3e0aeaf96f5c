/*
 * Hooks the end of the minimap's client config registration. It gives the compat option a toggle
 * widget and a change listener. @Pseudo lets the mixin be declared against a target class that may
 * be absent.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.config.CompatOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.hud.config.channel.register.HudModConfigClientRegistryHandler;
import xaero.lib.client.config.listener.ClientConfigChangeListener;
import xaero.lib.client.config.option.ui.ConfigOptionUITypeManager;
import xaero.lib.client.config.option.ui.type.BuiltInConfigOptionUITypes;
import xaero.map.mods.SupportMods;

@Pseudo
@Mixin(value = HudModConfigClientRegistryHandler.class, remap = false)
public class HudModConfigClientRegistryHandlerMixin {

    /**
     * Runs after the built-in UI types are registered, and makes the claims option show as an
     * on/off toggle.
     */
    @Inject(method = "registerConfigOptionUITypes", at = @At("TAIL"))
    private void ftbxaerocompat$registerUITypes(ConfigOptionUITypeManager manager, CallbackInfo ci) {
        manager.registerUIType(CompatOptions.MINIMAP_CLAIMS, BuiltInConfigOptionUITypes.TOGGLE);
    }

    @Inject(method = "registerClientOptionChangeHandlers", at = @At("TAIL"))
    private void ftbxaerocompat$registerChangeHandlers(ClientConfigChangeListener listener, CallbackInfo ci) {
        // Turning the option on or off clears the minimap's cached highlight hashes. Claim
        // highlights are then recomputed instead of being read from the stale cache.
        listener.register(CompatOptions.MINIMAP_CLAIMS, config -> {
            SupportMods.xaeroMinimap.onClearHighlightHashes();
        });
    }

}
