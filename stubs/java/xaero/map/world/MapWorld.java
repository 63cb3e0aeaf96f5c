package xaero.map.world;

import java.util.*;

import lombok.*;

import net.minecraft.*;

import xaero.map.highlight.*;

/** Stand-in for Xaero's World Map world. */
@RequiredArgsConstructor
public class MapWorld {
    private final HighlighterRegistry highlighterRegistry;
    private final Map<class_5321<class_1937>, MapDimension> dimensions = new HashMap<>();

    public MapDimension getDimension(class_5321<class_1937> dimension) { return dimensions.get(dimension); }

    public void load(List<class_5321<class_1937>> saved) {
        saved.forEach(key -> dimensions.put(key, new MapDimension(new DimensionHighlighterHandler(key, highlighterRegistry))));
    }

    @Value
    public static class MapDimension {
        DimensionHighlighterHandler highlightHandler;
    }
}
