package xaero.map.highlight;

import java.util.*;

/** Stand-in for Xaero's World Map highlighter registry. */
public class HighlighterRegistry extends ArrayList<ChunkHighlighter> {
    public void register(ChunkHighlighter highlighter) { add(highlighter); }

    public void end() { trimToSize(); }
}
