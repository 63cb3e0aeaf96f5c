/*
 * Adds a flag to the world map's world object that becomes true once its load method returns.
 * MapWorldExtension exposes the flag so that MapChunkMixin can tell early misses apart from real
 * ones.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.MapWorldExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.world.MapWorld;

@Mixin(value = MapWorld.class, remap = false)
public class MapWorldMixin implements MapWorldExtension {

    /**
     * Starts false and is never reset here, so once the first load finishes it stays true.
     */
    @Unique
    private boolean ftbxaerocompat$loaded = false;

    @Inject(method = "load", at = @At("TAIL"))
    private void ftbxaerocompat$markLoaded(CallbackInfo ci) {
        ftbxaerocompat$loaded = true;
    }

    @Override
    public boolean ftbxaerocompat$isLoaded() {
        return ftbxaerocompat$loaded;
    }

}
