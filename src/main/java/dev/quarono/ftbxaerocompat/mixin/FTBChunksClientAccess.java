/*
 * Reads the general chunk data held by FTB Chunks' client through a mixin accessor. remap is off
 * because the target is a mod class.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.ftb.mods.ftbchunks.client.FTBChunksClient;
import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = FTBChunksClient.class, remap = false)
public interface FTBChunksClientAccess {

    @Accessor(value = "generalChunkData")
    SendGeneralDataPacket.GeneralChunkData ftbxaerocompat$generalChunkData();

}
