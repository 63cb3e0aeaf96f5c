/*
 * Answers claim questions about chunks in the current FTB Chunks map dimension for the world map
 * highlighter. Every chunk lookup goes through getChunk, which yields null when no dimension is
 * current, so the public methods then report false, null, empty text or hash 0. colors packs a
 * team colour and an opacity into the byte order the highlighter uses, and gives each edge a
 * colour based on the neighbouring chunk's owner. regionHash folds the same inputs, so a change to
 * a claim, a colour, a force-load or an opacity setting changes its result.
 */
package dev.quarono.ftbxaerocompat;

import dev.ftb.mods.ftbchunks.client.map.MapChunk;
import dev.ftb.mods.ftbchunks.client.map.MapDimension;
import dev.ftb.mods.ftblibrary.math.XZ;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;

import lombok.experimental.UtilityClass;

import net.minecraft.class_2561;

import org.jspecify.annotations.Nullable;

@UtilityClass
public class Claims {

    /**
     * Chunks per region side: region 1 starts at chunk 32.
     */
    public static final int REGION_SIZE = 32;

    public boolean hasRegion(final int regionX, final int regionZ) {
        return MapDimension.getCurrent()
            .map(current -> current.getRegions().get(XZ.of(regionX, regionZ)) != null)
            .orElse(false);
    }

    public boolean isClaimed(final int chunkX, final int chunkZ) {
        final var chunk = getChunk(chunkX, chunkZ);
        return chunk != null && chunk.getTeam().isPresent();
    }

    public boolean isForceLoaded(final int chunkX, final int chunkZ) {
        final var chunk = getChunk(chunkX, chunkZ);
        return chunk != null && chunk.getTeam().isPresent() && chunk.getForceLoadedDate().isPresent();
    }

    /**
     * Selects diagonal bands two pixels wide out of every four. For example, (1,1) sums to 2 and
     * 2&3 is 2, so it is not striped, while (2,2) sums to 4 and 4&3 is 0, so it is striped.
     */
    public boolean isStripe(final int pixelX, final int pixelZ) {
        return ((pixelX + pixelZ) & 3) < 2;
    }

    public @Nullable ChunkColors colors(
        final int chunkX, final int chunkZ,
        final int fillOpacity, final int borderOpacity
    ) {
        final var center = getChunk(chunkX, chunkZ);
        if (center == null) return null;

        final var team = center.getTeam();
        if (team.isEmpty()) return null;

        // Reorder the colour bytes and keep the low byte free for the opacity
        final var rgb = team.get().getProperties().get(TeamProperties.COLOR).rgb() & 0x00FF_FFFF;
        final var bgr = ((rgb & 0xFF) << 24) | (((rgb >> 8) & 0xFF) << 16) | (((rgb >> 16) & 0xFF) << 8);

        // Opacity is a percentage scaled to 0..255 by integer division. For rgb 0x123456, bgr is
        // 0x56341200; fillOpacity 50 gives 127 (0x7F), so fill becomes 0x5634127F.
        final var fill = bgr | (255 * fillOpacity / 100);
        final var border = bgr | (255 * borderOpacity / 100);
        // An edge takes the fill colour when the chunk beyond it has the same team id, so borders
        // are drawn only toward chunks with no data, no owner or a different owner. The order is
        // top (z-1), right (x+1), bottom (z+1), left (x-1).
        return new ChunkColors(
            fill, border,
            isSameOwner(center, getChunk(chunkX, chunkZ - 1)) ? fill : border,
            isSameOwner(center, getChunk(chunkX + 1, chunkZ)) ? fill : border,
            isSameOwner(center, getChunk(chunkX, chunkZ + 1)) ? fill : border,
            isSameOwner(center, getChunk(chunkX - 1, chunkZ)) ? fill : border
        );
    }

    public int regionHash(
        final int regionX, final int regionZ,
        final int fillOpacity, final int borderOpacity
    ) {
        if (MapDimension.getCurrent().isEmpty()) return 0;

        final int chunkX = regionX * REGION_SIZE, chunkZ = regionZ * REGION_SIZE;
        long hash = 0;

        hash = hash * 37L + borderOpacity;
        hash = hash * 37L + fillOpacity;

        // Each pass also hashes one chunk from each strip just outside the region, because those
        // neighbours decide the edge colours of the outer chunks. The four corner chunks are not
        // included.
        for (int i = 0; i < REGION_SIZE; i++) {
            hash = hashChunk(hash, getChunk(chunkX + i, chunkZ - 1));
            hash = hashChunk(hash, getChunk(chunkX + REGION_SIZE, chunkZ + i));
            hash = hashChunk(hash, getChunk(chunkX + i, chunkZ + REGION_SIZE));
            hash = hashChunk(hash, getChunk(chunkX - 1, chunkZ + i));
            for (int j = 0; j < REGION_SIZE; j++) hash = hashChunk(hash, getChunk(chunkX + i, chunkZ + j));
        }

        // Combines the high and low 32-bit halves so that changes in either half reach the int
        // result.
        return (int) (hash >> 32) * 37 + (int) (hash & 0xFFFFFFFFL);
    }

    public class_2561 tooltip(final int chunkX, final int chunkZ) {
        final var chunk = getChunk(chunkX, chunkZ);
        if (chunk == null) return class_2561.method_43473();

        final var team = chunk.getTeam();
        if (team.isEmpty()) return class_2561.method_43473();

        final var tooltip = class_2561.method_43473()
            .method_27696(team.get().getProperty(TeamProperties.COLOR).toStyle())
            .method_10852(team.get().getColoredName());
        if (chunk.getForceLoadedDate().isPresent())
            tooltip.method_10852(class_2561.method_43470(" \u25a1 ").method_10852(class_2561.method_43471("ftbchunks.gui.force_loaded")));
        return tooltip;
    }

    /**
     * Finds the region that contains the chunk, then the chunk at its absolute position; a null
     * result means no data.
     */
    @Nullable
    private static MapChunk getChunk(final int chunkX, final int chunkZ) {
        final var current = MapDimension.getCurrent();
        if (current.isEmpty()) return null;

        return current.get()
            .getRegion(XZ.regionFromChunk(chunkX, chunkZ))
            .getChunkForAbsoluteChunkPos(XZ.of(chunkX, chunkZ));
    }

    private boolean isSameOwner(final MapChunk first, final @Nullable MapChunk second) {
        if (second == null) return false;

        final var firstTeam = first.getTeam();
        final var secondTeam = second.getTeam();
        // Owners are compared by team id, so two teams sharing a colour still get a border between
        // them.
        return firstTeam.isPresent() && secondTeam.isPresent() && firstTeam.get().getId().equals(secondTeam.get().getId());
    }

    /**
     * A missing chunk multiplies by 37 once and a chunk without a team twice, so the two cases
     * hash differently. An owned chunk adds both halves of its team id, its colour and its
     * force-load flag, with each step multiplied by 37.
     */
    private long hashChunk(long hash, final @Nullable MapChunk chunk) {
        if (chunk == null) return hash * 37L;

        final var team = chunk.getTeam();
        if (team.isEmpty()) return hash * 37L * 37L;

        final long teamLeast = team.get().getId().getLeastSignificantBits();
        final long teamMost = team.get().getId().getMostSignificantBits();
        final long teamColor = team.get().getProperties().get(TeamProperties.COLOR).rgb();
        final long forceLoaded = chunk.getForceLoadedDate().isPresent() ? 1 : 0;
        hash = (hash + teamLeast) * 37L;
        hash = (hash + teamMost) * 37L;
        hash = (hash + teamColor) * 37L;
        hash = (hash + forceLoaded) * 37L;
        return hash * 37L;
    }

    public record ChunkColors(int fill, int border, int top, int right, int bottom, int left) {}
}
