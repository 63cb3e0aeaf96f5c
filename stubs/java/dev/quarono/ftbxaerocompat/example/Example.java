package dev.quarono.ftbxaerocompat.example;

import dev.ftb.mods.ftbchunks.client.*;
import dev.ftb.mods.ftbchunks.client.map.*;
import dev.ftb.mods.ftbchunks.net.*;
import dev.ftb.mods.ftblibrary.icon.*;
import dev.ftb.mods.ftblibrary.math.*;
import dev.ftb.mods.ftbteams.api.*;
import dev.ftb.mods.ftbteams.api.property.*;
import dev.quarono.ftbxaerocompat.config.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.*;

import xaero.common.*;
import xaero.map.*;
import xaero.map.gui.*;
import xaero.map.highlight.*;

/** The start: plays the game's part, and prints what the mod shows. */
public class Example {

    public static final class_5321<class_1937> OVERWORLD = new class_5321<>("minecraft:overworld");
    public static final Team RED = new Team(UUID.randomUUID(), "Red", new Color4I(0xDD4422));
    public static final Team BLUE = new Team(UUID.randomUUID(), "Blue", new Color4I(0x2255EE));

    /** The maps start; FTB Chunks syncs 2 x 2 chunks a team, 1, 0 force-loaded, and its data. */
    public static DimensionHighlighterHandler start() {
        new WorldMapSession().init();
        var mapWorld = WorldMapSession.getCurrentSession().getMapProcessor().getMapWorld();
        mapWorld.load(List.of(OVERWORLD));
        MapDimension.setCurrent(new MapDimension(OVERWORLD));
        for (int chunkX = 0; chunkX < 4; chunkX++) {
            for (int chunkZ = 0; chunkZ < 2; chunkZ++) claim(chunkX < 2 ? RED : BLUE, chunkX, chunkZ, chunkX == 1 && chunkZ == 0);
        }
        FTBChunksClient.INSTANCE.updateGeneralData(new SendGeneralDataPacket.GeneralChunkData(8, 1, 25, 5));
        HudMod.INSTANCE.initMinimapSession();
        return mapWorld.getDimension(OVERWORLD).getHighlightHandler();
    }

    public static void claim(Team team, int chunkX, int chunkZ, boolean forceLoaded) {
        MapDimension.getCurrent().orElseThrow().getRegion(XZ.regionFromChunk(chunkX, chunkZ)).getOrCreateMapChunk(XZ.of(chunkX, chunkZ))
            .updateFromServer(new Date(), new SendChunkPacket.SingleChunk(chunkX, chunkZ, forceLoaded), team.getId());
    }

    public static List<class_332.Drawn> renderWorldMap() {
        var graphics = new class_332();
        new GuiMap().method_25394(graphics, 0, 0, 0);
        return graphics.getDrawn();
    }

    public static void main(String[] args) {
        var highlights = start();
        System.out.println("World Map (R Red, B Blue, lower case striped):");
        letters(highlights::getChunkHighlitColor).forEach(row -> System.out.println("  " + row));
        System.out.println("Tooltip of 1, 0: " + highlights.getChunkHighlightSubtleTooltip(1, 0).getString() + "\nWorld Map screen:");
        renderWorldMap().forEach(text -> System.out.printf("  %s at %d, %d%n", text.text().getString(), text.x(), text.y()));

        var configs = HudMod.INSTANCE.getHudConfigs().getClientConfigManager();
        for (var enabled : List.of(true, false)) {
            configs.set(CompatOptions.MINIMAP_CLAIMS, enabled);
            System.out.println("Minimap, the mod's option " + (enabled ? "on" : "off") + ", and info lines of 1, 0:");
            letters((chunkX, chunkZ) -> HudMod.INSTANCE.drawChunkHighlight(OVERWORLD, chunkX, chunkZ)).forEach(row -> System.out.println("  " + row));
            HudMod.INSTANCE.compileChunkInfo(OVERWORLD, 1, 0).forEach(line -> System.out.println("  " + line.getString()));
        }
        var option = configs.getOptions().get("ftbxaerocompat_minimap_claims");
        System.out.printf("Minimap option %s, a %s: %s (%s)%n", option.getId(), configs.getUiTypes().get(option),
            option.getDisplayName().getString(), option.getTooltip().getString());
    }

    /** Chunks -1..4 by -1..2: the team whose colour (drawn as blue, green, red, alpha) fills each, lower case if striped. */
    public static List<String> letters(BiFunction<Integer, Integer, int[]> draw) {
        var rows = new ArrayList<String>();
        for (int chunkZ = -1; chunkZ <= 2; chunkZ++) {
            var row = new StringBuilder();
            for (int chunkX = -1; chunkX <= 4; chunkX++) {
                var pixels = draw.apply(chunkX, chunkZ);
                var letter = pixels == null ? '.' : List.of(RED, BLUE).stream()
                    .filter(team -> Integer.reverseBytes(team.getProperty(TeamProperties.COLOR).rgb()) == (pixels[3 * 16 + 3] & ~0xFF))
                    .map(team -> team.getName().charAt(0)).findFirst().orElse('?');
                row.append(pixels != null && pixels[2 * 16 + 2] != pixels[3 * 16 + 3] ? Character.toLowerCase(letter) : letter);
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
