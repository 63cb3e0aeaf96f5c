package xaero.common.minimap.highlight;

import net.minecraft.*;

import xaero.hud.minimap.info.render.compile.*;
import xaero.lib.client.highlight.*;

/** Stand-in for Xaero's Minimap chunk highlighter. */
public abstract class ChunkHighlighter extends ChunkHighlighterBase {
    protected ChunkHighlighter(boolean coveringOutsideDiscovered) { super(coveringOutsideDiscovered); }

    public abstract void addChunkHighlightTooltips(
        InfoDisplayCompiler compiler, class_5321<class_1937> dimension, int chunkX, int chunkZ, int width);
}
