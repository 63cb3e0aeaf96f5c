package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftblibrary.math.*;

import java.util.*;

import lombok.*;

import net.minecraft.*;

/** Stand-in for FTB Chunks' map of a dimension. */
@RequiredArgsConstructor
public class MapDimension {
    @Setter
    private static MapDimension current;
    public final class_5321<class_1937> dimension;
    @Getter
    private final Map<XZ, MapRegion> regions = new HashMap<>();

    public static Optional<MapDimension> getCurrent() { return Optional.ofNullable(current); }

    public MapRegion getRegion(XZ pos) { return regions.computeIfAbsent(pos, key -> new MapRegion(this)); }
}
