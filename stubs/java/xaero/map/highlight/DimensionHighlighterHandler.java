package xaero.map.highlight;

import java.util.*;
import java.util.function.*;

import lombok.*;

import net.minecraft.*;

/** Stand-in for Xaero's World Map highlighting of a dimension. */
@RequiredArgsConstructor
public class DimensionHighlighterHandler {
    private final class_5321<class_1937> dimension;
    private final HighlighterRegistry registry;
    private final Map<List<Integer>, Integer> regionHashes = new HashMap<>();

    public int getRegionHash(int regionX, int regionZ) {
        return regionHashes.computeIfAbsent(List.of(regionX, regionZ), key -> registry.stream()
            .mapToInt(highlighter -> highlighter.calculateRegionHash(dimension, regionX, regionZ)).sum());
    }

    public void clearCachedHash(int regionX, int regionZ) { regionHashes.remove(List.of(regionX, regionZ)); }

    public int[] getChunkHighlitColor(int chunkX, int chunkZ) { return first(chunkX, chunkZ, h -> h.getChunkHighlitColor(dimension, chunkX, chunkZ)); }

    public class_2561 getChunkHighlightSubtleTooltip(int chunkX, int chunkZ) {
        return first(chunkX, chunkZ, h -> h.getChunkHighlightSubtleTooltip(dimension, chunkX, chunkZ));
    }

    private <T> T first(int chunkX, int chunkZ, Function<ChunkHighlighter, T> get) {
        return registry.stream().filter(h -> h.highlights(dimension, chunkX, chunkZ)).map(get).filter(Objects::nonNull).findFirst().orElse(null);
    }
}
