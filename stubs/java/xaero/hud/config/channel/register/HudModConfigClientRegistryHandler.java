package xaero.hud.config.channel.register;

import xaero.lib.client.config.listener.*;
import xaero.lib.client.config.option.ui.*;

/** Stand-in for Xaero's Minimap UI type and change handler registration. */
public class HudModConfigClientRegistryHandler {
    public void registerConfigOptionUITypes(ConfigOptionUITypeManager manager) {}

    public void registerClientOptionChangeHandlers(ClientConfigChangeListener listener) {}
}
