/*
 * Checks what the mod shows through the stubbed World Map and Minimap for the claims Example.start
 * syncs: Red on chunks 0..1 by 0..1, Blue on 2..3 by 0..1, and 1, 0 force loaded. Both config
 * managers are static singletons, so a test that turns an option off turns it back on as its last
 * step.
 */
package dev.quarono.ftbxaerocompat;

import dev.quarono.ftbxaerocompat.config.CompatOptions;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.lib.client.config.option.ui.type.BuiltInConfigOptionUITypes;
import xaero.map.*;
import xaero.map.common.config.option.WorldMapProfiledConfigOptions;
import xaero.map.highlight.DimensionHighlighterHandler;

import static dev.quarono.ftbxaerocompat.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

class GameTest {

    /**
     * JUnit makes a new instance per test, so start rebuilds the claims and sessions each time.
     */
    private final DimensionHighlighterHandler highlights = start();

    // Colours and stripes; Red's 0, 0 inside, left (unclaimed) and right (Red); Blue's 2, 0 left (Red)
    private static void assertClaimsDrawn(BiFunction<Integer, Integer, int[]> draw, int fill, int border) {
        // Rows are z -1..2 and columns x -1..4; the lower-case r is force-loaded 1, 0, whose
        // pixels at 2, 2 and 3, 3 differ.
        assertEquals(List.of("......", ".RrBB.", ".RRBB.", "......"), letters(draw));
        var red = draw.apply(0, 0);
        // Pixels 136, 128 and 143 are the centre, left edge and right edge of row 8; colours are
        // byte-reversed, with alpha in the low byte.
        assertEquals(List.of(0x2244DD00 | fill, 0x2244DD00 | border, 0x2244DD00 | fill), List.of(red[8 * 16 + 8], red[8 * 16], red[8 * 16 + 15]));
        assertEquals(0xEE552200 | border, draw.apply(2, 0)[8 * 16]);
    }

    @Test
    void worldMapDrawsClaimsAtItsOpacitiesUnlessItsClaimsAreOff() {
        // 0x75 = 117 and 0xCC = 204 are 46 and 80 percent of 255 rounded down, the World Map
        // stub's default opacities.
        assertClaimsDrawn(highlights::getChunkHighlitColor, 0x75, 0xCC);

        var configs = WorldMap.INSTANCE.getConfigs().getClientConfigManager();
        configs.set(WorldMapProfiledConfigOptions.OPAC_CLAIMS, false);
        assertNull(highlights.getChunkHighlitColor(0, 0));
        configs.set(WorldMapProfiledConfigOptions.OPAC_CLAIMS, true);
    }

    @Test
    void worldMapTooltipShowsTheClaimsTeam() {
        var tooltip = highlights.getChunkHighlightSubtleTooltip(0, 0);
        assertEquals(List.of("Red", 0xDD4422), List.of(tooltip.getString(), tooltip.getStyle().color()));
        assertEquals("Red \u25a1 Force Loaded", highlights.getChunkHighlightSubtleTooltip(1, 0).getString());
        assertNull(highlights.getChunkHighlightSubtleTooltip(5, 5));
    }

    @Test
    void syncedChunkDropsTheCachedRegionHashOrWarnsOnceTheMapWorldLoadedWithoutItsDimension() {
        // Hashes are cached per region, so a new value after claiming 5, 5 (5 >> 5 = 0) shows the
        // sync dropped region 0, 0's cached hash.
        int hash = highlights.getRegionHash(0, 0);
        claim(BLUE, 5, 5, false);
        assertNotEquals(hash, highlights.getRegionHash(0, 0));

        var stderr = System.err;
        var captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            new WorldMapSession().init();
            claim(RED, 5, 5, false);
            assertEquals("", captured.toString());

            // The map world now holds only the nether while the synced chunks are still the
            // overworld's, so this sync must warn.
            WorldMapSession.getCurrentSession().getMapProcessor().getMapWorld().load(List.of(new class_5321<>("minecraft:the_nether")));
            claim(RED, 5, 5, false);
        } finally {
            System.setErr(stderr);
        }
        assertTrue(captured.toString().contains("Could not find the world map dimension 'minecraft:overworld' of a synced chunk"));
    }

    @Test
    void worldMapScreenDrawsTheClaimCounts() {
        // The stubbed screen draws nothing itself, so these are only the injected counts, from the
        // synced 8, 1, 25 and 5.
        assertEquals(List.of("Claimed: 8 / 25 at 35, 5", "Force loaded: 1 / 5 at 35, 15"), renderWorldMap().stream()
            .map(drawn -> drawn.text().getString() + " at " + drawn.x() + ", " + drawn.y()).toList());
    }

    @Test
    void regionHashChangesWithAClaimOnTheRegionsBorderOnly() {
        int hash = Claims.regionHash(0, 0, 46, 80);
        // 40, 40 lies in region 1, 1, away from region 0, 0; 32, 5 lies in region 1, 0 (32 >> 5 =
        // 1), in the column just past region 0, 0's last chunk 31, and only that claim must change
        // the hash.
        claim(BLUE, 40, 40, false);
        assertEquals(hash, Claims.regionHash(0, 0, 46, 80));
        claim(BLUE, 32, 5, false);
        assertNotEquals(hash, Claims.regionHash(0, 0, 46, 80));
    }

    @Test
    void minimapDrawsClaimsAtItsOpacities() {
        // 0x4C = 76 and 0x99 = 153 are 30 and 60 percent of 255 rounded down.
        assertClaimsDrawn((chunkX, chunkZ) -> HudMod.INSTANCE.drawChunkHighlight(OVERWORLD, chunkX, chunkZ), 0x4C, 0x99);
    }

    @Test
    void minimapInfoLinesShowTheClaimOfTheChunk() {
        assertEquals("Red", HudMod.INSTANCE.compileChunkInfo(OVERWORLD, 0, 0).get(0).getString());
        assertEquals(List.of(), HudMod.INSTANCE.compileChunkInfo(OVERWORLD, 5, 5));
    }

    @Test
    void minimapOptionIsAToggleThatRedrawsTheMinimapWhenTurnedOff() {
        var configs = HudMod.INSTANCE.getHudConfigs().getClientConfigManager();
        var option = configs.getOptions().get("ftbxaerocompat_minimap_claims");
        assertSame(CompatOptions.MINIMAP_CLAIMS, option);
        assertEquals(BuiltInConfigOptionUITypes.TOGGLE, configs.getUiTypes().get(option));
        assertEquals("FTB Chunks Claims", option.getDisplayName().getString());

        // This draw caches the pixels of 0, 0 in HudMod, so the null below shows that the option's
        // change handler cleared them.
        HudMod.INSTANCE.drawChunkHighlight(OVERWORLD, 0, 0);
        configs.set(CompatOptions.MINIMAP_CLAIMS, false);
        assertNull(HudMod.INSTANCE.drawChunkHighlight(OVERWORLD, 0, 0));
        assertEquals(List.of(), HudMod.INSTANCE.compileChunkInfo(OVERWORLD, 0, 0));
        configs.set(CompatOptions.MINIMAP_CLAIMS, true);
    }
}
