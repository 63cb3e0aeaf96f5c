/*
 * Connects the claim data in Claims to the Xaero world map highlighter, gated by the map's claim
 * display option and its fill and border opacity settings. getColors stores the chunk's colours in
 * a field, and getChunkHighlitColor reads that field after the super call to paint stripes over
 * force-loaded chunks. Region hashes come from Claims.regionHash, or 0 while the option is off.
 */
package dev.quarono.ftbxaerocompat;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5321;

import org.jspecify.annotations.Nullable;

import xaero.lib.client.config.ClientConfigManager;
import xaero.map.WorldMap;
import xaero.map.common.config.option.WorldMapProfiledConfigOptions;
import xaero.map.highlight.ChunkHighlighter;

public class ClaimsHighlighter extends ChunkHighlighter {

    /**
     * Reused on every call, so the returned array is overwritten by the next getColors call.
     */
    private final int[] colors = new int[5];

    /**
     * Holds the colours stored by the most recent getColors call that got past the enabled check.
     */
    private Claims.@Nullable ChunkColors chunkColors;

    public ClaimsHighlighter() {
        super(true);
    }

    private static ClientConfigManager configs() {
        return WorldMap.INSTANCE.getConfigs().getClientConfigManager();
    }

    private static boolean isEnabled() {
        return configs().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS);
    }

    private static int fillOpacity() {
        return configs().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS_FILL_OPACITY);
    }

    private static int borderOpacity() {
        return configs().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS_BORDER_OPACITY);
    }

    @Override
    public boolean regionHasHighlights(final class_5321<class_1937> world, final int regionX, final int regionZ) {
        return Claims.hasRegion(regionX, regionZ);
    }

    @Override
    public boolean chunkIsHighlit(final class_5321<class_1937> world, final int chunkX, final int chunkZ) {
        return isEnabled() && Claims.isClaimed(chunkX, chunkZ);
    }

    @Override
    protected int @Nullable [] getColors(final class_5321<class_1937> world, final int chunkX, final int chunkZ) {
        // Slot 0 is the fill, and slots 1 to 4 are the top, right, bottom and left edges; the
        // border field is not placed in the array.
        if (!isEnabled()) return null;

        this.chunkColors = Claims.colors(chunkX, chunkZ, fillOpacity(), borderOpacity());
        if (this.chunkColors == null) return null;

        this.colors[0] = this.chunkColors.fill();
        this.colors[1] = this.chunkColors.top();
        this.colors[2] = this.chunkColors.right();
        this.colors[3] = this.chunkColors.bottom();
        this.colors[4] = this.chunkColors.left();
        return this.colors;
    }

    @Override
    public int @Nullable [] getChunkHighlitColor(final class_5321<class_1937> world, final int chunkX, final int chunkZ) {
        final var result = super.getChunkHighlitColor(world, chunkX, chunkZ);
        // Only pixels 1 to 14 on each axis are striped, so rows and columns 0 and 15 keep whatever
        // colour super produced.
        if (result != null && this.chunkColors != null && Claims.isForceLoaded(chunkX, chunkZ)) {
            // Stripe the inside of force-loaded chunks with the border colour
            for (int pixelX = 1; pixelX < 15; pixelX++) {
                for (int pixelZ = 1; pixelZ < 15; pixelZ++) {
                    if (Claims.isStripe(pixelX, pixelZ)) setResult(pixelX, pixelZ, this.chunkColors.border());
                }
            }
        }

        return result;
    }

    @Override
    public int calculateRegionHash(final class_5321<class_1937> world, final int regionX, final int regionZ) {
        // Returning 0 while the option is off matches the hash Claims gives when no dimension is
        // current.
        if (!isEnabled()) return 0;

        return Claims.regionHash(regionX, regionZ, fillOpacity(), borderOpacity());
    }

    @Override
    public class_2561 getChunkHighlightSubtleTooltip(final class_5321<class_1937> world, final int chunkX, final int chunkZ) {
        return Claims.tooltip(chunkX, chunkZ);
    }

    @Override
    public @Nullable class_2561 getChunkHighlightBluntTooltip(final class_5321<class_1937> world, final int chunkX, final int chunkZ) {
        // No blunt tooltip is shown; only the subtle tooltip carries the team name.
        return null;
    }

    @Override
    public void addMinimapBlockHighlightTooltips(
        final List<class_2561> toolTip, final class_5321<class_1937> world,
        final int blockX, final int blockZ, final int offset
    ) {}
}
