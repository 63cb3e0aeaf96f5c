/*
 * Adds this mod's options to the end of the minimap's profiled option registration, so that they
 * enter the same manager as the built-in profiled settings.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.config.CompatOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.hud.common.config.channel.register.HudModConfigCommonRegistryHandler;
import xaero.lib.common.config.option.ConfigOptionManager;

@Pseudo
@Mixin(value = HudModConfigCommonRegistryHandler.class, remap = false)
public class HudModConfigCommonRegistryHandlerMixin {

    /**
     * A TAIL injection, so the built-in profiled options are already registered when the compat
     * options are added.
     */
    @Inject(method = "registerProfiledOptions", at = @At("TAIL"))
    private void ftbxaerocompat$registerOptions(ConfigOptionManager manager, CallbackInfo ci) {
        CompatOptions.register(manager);
    }
}
