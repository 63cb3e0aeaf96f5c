package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftblibrary.math.*;

import java.util.*;

import lombok.*;

/** Stand-in for FTB Chunks' map region. */
@RequiredArgsConstructor
public class MapRegion {
    public final MapDimension dimension;
    private final Map<XZ, MapChunk> chunks = new HashMap<>();

    public MapChunk getChunkForAbsoluteChunkPos(XZ pos) { return chunks.get(pos); }

    public MapChunk getOrCreateMapChunk(XZ pos) { return chunks.computeIfAbsent(pos, key -> new MapChunk(this)); }
}
