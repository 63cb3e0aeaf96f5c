package xaero.lib.client.config.option.ui;

import java.util.*;

import xaero.lib.client.config.option.ui.type.*;
import xaero.lib.common.config.option.*;

/** Stand-in for Xaero Lib's option UI type registry. */
public class ConfigOptionUITypeManager extends HashMap<ConfigOption<?>, BuiltInConfigOptionUITypes> {
    public void registerUIType(ConfigOption<?> option, BuiltInConfigOptionUITypes type) { put(option, type); }
}
