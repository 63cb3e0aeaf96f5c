package xaero.hud.common.config.channel.register;

import xaero.lib.common.config.option.*;

/** Stand-in for Xaero's Minimap option registration. */
public class HudModConfigCommonRegistryHandler {
    public void registerProfiledOptions(ConfigOptionManager manager) {}
}
