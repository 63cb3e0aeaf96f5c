/*
 * Draws two lines of claim statistics at the top left of the screen. The counts come from the
 * general chunk data exposed through the FTBChunksClientAccess cast on the FTB Chunks client
 * instance.
 */
package dev.quarono.ftbxaerocompat;

import dev.ftb.mods.ftbchunks.client.FTBChunksClient;
import dev.quarono.ftbxaerocompat.mixin.FTBChunksClientAccess;

import lombok.experimental.UtilityClass;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@UtilityClass
public class ClaimCounts {

    /**
     * Text starts 35 pixels in and 5 down; the second line sits 10 pixels lower. COLOR -1 has all
     * bits set, which is opaque white in ARGB.
     */
    private static final int X = 35, Y = 5, LINE_HEIGHT = 10, COLOR = -1;

    public void render(class_332 graphics) {
        var data = ((FTBChunksClientAccess) FTBChunksClient.INSTANCE).ftbxaerocompat$generalChunkData();
        // Without chunk data, for example before the client has received any, nothing is drawn.
        if (data == null) return;

        var minecraft = class_310.method_1551();
        graphics.method_27535(minecraft.field_1772,
            class_2561.method_43469("gui.ftbxaerocompat_claimed", data.claimed(), data.maxClaimChunks()),
            X, Y, COLOR
        );
        graphics.method_27535(minecraft.field_1772,
            class_2561.method_43469("gui.ftbxaerocompat_force_loaded", data.loaded(), data.maxForceLoadChunks()),
            X, Y + LINE_HEIGHT, COLOR
        );
    }
}
