package xaero.map.highlight;

import java.util.*;

import net.minecraft.*;

import xaero.lib.client.highlight.*;

/** Stand-in for Xaero's World Map chunk highlighter. */
public abstract class ChunkHighlighter extends ChunkHighlighterBase {
    protected ChunkHighlighter(boolean coveringOutsideDiscovered) { super(coveringOutsideDiscovered); }

    public abstract int calculateRegionHash(class_5321<class_1937> dimension, int regionX, int regionZ);

    public abstract class_2561 getChunkHighlightSubtleTooltip(class_5321<class_1937> dimension, int chunkX, int chunkZ);

    public abstract class_2561 getChunkHighlightBluntTooltip(class_5321<class_1937> dimension, int chunkX, int chunkZ);

    public abstract void addMinimapBlockHighlightTooltips(
        List<class_2561> toolTip, class_5321<class_1937> dimension, int blockX, int blockZ, int offset);
}
