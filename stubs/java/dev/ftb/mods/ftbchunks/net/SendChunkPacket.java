package dev.ftb.mods.ftbchunks.net;

import lombok.*;

/** Stand-in for FTB Chunks' chunk claim packet. */
public class SendChunkPacket {
    @Value
    public static class SingleChunk {
        int x, z;
        boolean forceLoaded;
    }
}
