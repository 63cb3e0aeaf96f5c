package xaero.lib.client.highlight;

import net.minecraft.*;

/** Stand-in for the pixels of Xaero's chunk highlighters. */
public abstract class ChunkHighlighterBase {
    private final int[] result = new int[16 * 16];

    protected ChunkHighlighterBase(boolean coveringOutsideDiscovered) {}

    public abstract boolean regionHasHighlights(class_5321<class_1937> dimension, int regionX, int regionZ);

    public abstract boolean chunkIsHighlit(class_5321<class_1937> dimension, int chunkX, int chunkZ);

    protected abstract int[] getColors(class_5321<class_1937> dimension, int chunkX, int chunkZ);

    public int[] getChunkHighlitColor(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        var colors = getColors(dimension, chunkX, chunkZ);
        if (colors == null) return null;
        for (int z = 0; z < 16; z++) {
            for (int x = 0; x < 16; x++) setResult(x, z, colors[z == 0 ? 1 : x == 15 ? 2 : z == 15 ? 3 : x == 0 ? 4 : 0]);
        }
        return result;
    }

    protected void setResult(int x, int z, int color) { result[z * 16 + x] = color; }

    public boolean highlights(class_5321<class_1937> dimension, int chunkX, int chunkZ) {
        return regionHasHighlights(dimension, chunkX >> 5, chunkZ >> 5) && chunkIsHighlit(dimension, chunkX, chunkZ);
    }
}
