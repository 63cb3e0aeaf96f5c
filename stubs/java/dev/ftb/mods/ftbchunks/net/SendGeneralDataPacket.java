package dev.ftb.mods.ftbchunks.net;

/** Stand-in for FTB Chunks' general data packet. */
public class SendGeneralDataPacket {
    public record GeneralChunkData(int claimed, int loaded, int maxClaimChunks, int maxForceLoadChunks) {}
}
