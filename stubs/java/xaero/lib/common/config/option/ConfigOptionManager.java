package xaero.lib.common.config.option;

import java.util.*;

/** Stand-in for Xaero Lib's option registry. */
public class ConfigOptionManager extends HashMap<String, ConfigOption<?>> {
    public void register(ConfigOption<?> option) { put(option.getId(), option); }
}
