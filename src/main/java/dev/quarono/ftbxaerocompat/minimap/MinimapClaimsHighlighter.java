/*
 * Feeds claim highlights to the minimap. The region and chunk checks decide which areas get drawn.
 * getColors builds a five-entry color array for each chunk from claim data and the minimap's claim
 * opacity settings. getChunkHighlitColor then takes the base result and paints stripes on
 * force-loaded chunks. Every callback first checks the mod's minimap toggle. The chunkColors field
 * carries the last getColors result over to the stripe pass.
 */
package dev.quarono.ftbxaerocompat.minimap;

import dev.quarono.ftbxaerocompat.Claims;
import dev.quarono.ftbxaerocompat.config.CompatOptions;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

import org.jspecify.annotations.Nullable;

import xaero.common.HudMod;
import xaero.common.minimap.highlight.ChunkHighlighter;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.info.render.compile.InfoDisplayCompiler;
import xaero.lib.client.config.ClientConfigManager;

/**
 * Renders FTB Chunks claims in the Xaero Minimap.
 * Force-loaded chunks are additionally drawn with a stripe pattern.
 *
 * @see Claims
 */
public class MinimapClaimsHighlighter extends ChunkHighlighter {

    /**
     * A reused buffer in the order fill, top, right, bottom, left. The same array is returned each
     * time, so the next getColors call overwrites it.
     */
    private final int[] colors = new int[5];
    /**
     * Set on each getColors call while the option is enabled. It is null when that chunk yielded
     * no claim colors. Its border color is reused for stripes.
     */
    private Claims.@Nullable ChunkColors chunkColors;

    public MinimapClaimsHighlighter() {
        super(true);
    }

    // ========================================================================
    // Helpers
    // ========================================================================

    private static ClientConfigManager configs() {
        return HudMod.INSTANCE.getHudConfigs().getClientConfigManager();
    }

    private static boolean isEnabled() {
        return configs().getEffective(CompatOptions.MINIMAP_CLAIMS);
    }

    // ========================================================================
    // Highlighter Callbacks
    // ========================================================================

    @Override
    public boolean regionHasHighlights(class_5321<class_1937> dimension, int regionX, int regionZ) {
        // Lets the minimap skip whole regions with no claims before it asks about single chunks.
        return isEnabled() && Claims.hasRegion(regionX, regionZ);
    }

    @Override
    public boolean chunkIsHighlit(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        return isEnabled() && Claims.isClaimed(chunkX, chunkZ);
    }

    @Override
    protected int @Nullable [] getColors(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        if (!isEnabled()) return null;

        var configs = configs();
        // Reuses the minimap's OPAC_CLAIMS fill and border opacity options, so these claims follow
        // the same opacity settings.
        chunkColors = Claims.colors(
            chunkX, chunkZ,
            configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_FILL_OPACITY),
            configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_BORDER_OPACITY)
        );

        if (chunkColors == null) return null;

        colors[0] = chunkColors.fill();
        colors[1] = chunkColors.top();
        colors[2] = chunkColors.right();
        colors[3] = chunkColors.bottom();
        colors[4] = chunkColors.left();
        return colors;
    }

    @Override
    public int @Nullable [] getChunkHighlitColor(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        int[] result = super.getChunkHighlitColor(dimension, chunkX, chunkZ);
        // Only force-loaded chunks that produced colors get stripes. Any other result passes
        // through unchanged.
        if (result == null || chunkColors == null || !Claims.isForceLoaded(chunkX, chunkZ)) {
            return result;
        }

        // Render stripe pattern for force-loaded chunks
        for (int x = 1; x < 15; x++) {
            // Both loops cover 1 to 14, so the outer ring of the 16x16 chunk is left for the edge
            // colors.
            for (int z = 1; z < 15; z++) {
                if (Claims.isStripe(x, z)) {
                    // Every pixel that Claims.isStripe marks gets the claim's border color.
                    setResult(x, z, chunkColors.border());
                }
            }
        }

        return result;
    }

    @Override
    public void addChunkHighlightTooltips(
        InfoDisplayCompiler compiler,
        class_5321<class_1937> dimension,
        int chunkX, int chunkZ,
        int width
    ) {
        // Uses the same guard as chunkIsHighlit, so a tooltip line appears only on claimed chunks
        // while the option is on.
        if (isEnabled() && Claims.isClaimed(chunkX, chunkZ)) {
            compiler.addLine(Claims.tooltip(chunkX, chunkZ));
        }
    }
}
