package xaero.map;

import lombok.*;

import xaero.map.highlight.*;
import xaero.map.world.*;

/** Stand-in for Xaero's World Map session. */
public class WorldMapSession {
    @Getter
    private static WorldMapSession currentSession;
    @Getter
    private MapProcessor mapProcessor;

    public void init() {
        var highlighterRegistry = new HighlighterRegistry();
        highlighterRegistry.end();
        mapProcessor = new MapProcessor(new MapWorld(highlighterRegistry));
        currentSession = this;
    }

    @Value
    public static class MapProcessor {
        MapWorld mapWorld;
    }
}
