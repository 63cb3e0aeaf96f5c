package dev.ftb.mods.ftbchunks.client;

import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket.GeneralChunkData;

/** Stand-in for FTB Chunks' client. */
public class FTBChunksClient {
    public static final FTBChunksClient INSTANCE = new FTBChunksClient();
    private GeneralChunkData generalChunkData;

    public void updateGeneralData(GeneralChunkData data) { generalChunkData = data; }
}
