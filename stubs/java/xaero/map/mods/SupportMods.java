package xaero.map.mods;

/** Stand-in for Xaero's World Map mod support. */
public class SupportMods {
    public static final SupportXaeroMinimap xaeroMinimap = new SupportXaeroMinimap();
}
