package xaero.common;

import java.util.*;

import lombok.*;

import net.minecraft.*;

import xaero.common.minimap.highlight.*;
import xaero.hud.common.config.channel.register.*;
import xaero.hud.config.channel.register.*;
import xaero.hud.minimap.info.render.compile.*;
import xaero.lib.client.config.*;
import xaero.map.mods.*;

/** Stand-in for Xaero's Minimap: configs, and a session drawing highlights (kept till hashes clear). */
public class HudMod {
    public static final HudMod INSTANCE = new HudMod();
    @Getter
    private final ClientConfigManager.Configs hudConfigs = new ClientConfigManager.Configs();
    private final Map<List<Integer>, int[]> drawnHighlights = new HashMap<>();
    private HighlighterRegistry highlighterRegistry = new HighlighterRegistry();

    private HudMod() {
        var manager = hudConfigs.getClientConfigManager();
        new HudModConfigCommonRegistryHandler().registerProfiledOptions(manager.getOptions());
        var clientHandler = new HudModConfigClientRegistryHandler();
        clientHandler.registerConfigOptionUITypes(manager.getUiTypes());
        clientHandler.registerClientOptionChangeHandlers(manager.getChangeListener());
    }

    public void initMinimapSession() {
        var registry = new HighlighterRegistry();
        SupportMods.xaeroMinimap.registerMinimapHighlighters(registry);
        registry.end();
        highlighterRegistry = registry;
        clearHighlightHashes();
    }

    public int[] drawChunkHighlight(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        return drawnHighlights.computeIfAbsent(List.of(chunkX, chunkZ), key -> highlighterRegistry.stream().filter(h -> h.highlights(dimension, chunkX, chunkZ))
            .map(h -> h.getChunkHighlitColor(dimension, chunkX, chunkZ)).filter(Objects::nonNull).findFirst().map(int[]::clone).orElse(null));
    }

    public List<class_2561> compileChunkInfo(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        var compiler = new InfoDisplayCompiler();
        highlighterRegistry.forEach(highlighter -> highlighter.addChunkHighlightTooltips(compiler, dimension, chunkX, chunkZ, 0));
        return compiler;
    }

    public void clearHighlightHashes() { drawnHighlights.clear(); }
}
