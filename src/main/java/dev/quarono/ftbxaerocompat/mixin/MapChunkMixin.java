/*
 * Runs after FTB Chunks applies a server update to a chunk. It clears the cached highlight hash of
 * the matching world map region so the changed claim gets redrawn.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.ftb.mods.ftbchunks.client.map.MapChunk;
import dev.ftb.mods.ftbchunks.client.map.MapRegion;
import dev.ftb.mods.ftbchunks.net.SendChunkPacket;
import dev.quarono.ftbxaerocompat.MapWorldExtension;

import java.util.Date;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.WorldMapSession;

@Slf4j
@Mixin(value = MapChunk.class, remap = false)
public class MapChunkMixin {

    @Shadow
    @Final
    private MapRegion region;

    @Inject(method = "updateFromServer", at = @At("TAIL"))
    private void ftbxaerocompat$clearCachedHash(Date date, SendChunkPacket.SingleChunk data, UUID teamId, CallbackInfo ci) {
        var dimension = region.dimension.dimension;
        var map = WorldMapSession.getCurrentSession().getMapProcessor().getMapWorld();
        var mapDimension = map.getDimension(dimension);

        // A missing dimension is expected while the world map is still loading. The warning is
        // logged only once MapWorldMixin reports the world loaded.
        if (mapDimension == null) {
            if (((MapWorldExtension) map).ftbxaerocompat$isLoaded())
                log.warn("Could not find the world map dimension '{}' of a synced chunk", dimension.method_29177());

            return;
        }

        var highlighter = mapDimension.getHighlightHandler();
        // Shifting right by 5 turns chunk coordinates into 32-chunk region coordinates. For
        // example, chunk (70, -1) maps to region (2, -1), since the arithmetic shift rounds
        // negative values down.
        highlighter.clearCachedHash(data.getX() >> 5, data.getZ() >> 5);
    }

}
