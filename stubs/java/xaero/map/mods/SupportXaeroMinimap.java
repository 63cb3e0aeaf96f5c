package xaero.map.mods;

import xaero.common.*;

/** Stand-in for Xaero's World Map support of the Minimap. */
public class SupportXaeroMinimap {
    public void registerMinimapHighlighters(Object highlighterRegistry) {}

    public void onClearHighlightHashes() { HudMod.INSTANCE.clearHighlightHashes(); }
}
