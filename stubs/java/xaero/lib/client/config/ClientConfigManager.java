package xaero.lib.client.config;

import java.util.*;

import lombok.*;

import xaero.lib.client.config.listener.*;
import xaero.lib.client.config.option.ui.*;
import xaero.lib.common.config.option.*;

/** Stand-in for Xaero Lib's config manager. */
@Getter
public class ClientConfigManager {
    private final ConfigOptionManager options = new ConfigOptionManager();
    private final ConfigOptionUITypeManager uiTypes = new ConfigOptionUITypeManager();
    private final ClientConfigChangeListener changeListener = new ClientConfigChangeListener();
    private final Map<ConfigOption<?>, Object> values = new HashMap<>();

    public <T> T getEffective(ConfigOption<T> option) { return (T) values.getOrDefault(option, option.getDefaultValue()); }

    public <T> void set(ConfigOption<T> option, T value) {
        values.put(option, value);
        changeListener.onChange(option, this);
    }

    @Getter
    public static class Configs {
        private final ClientConfigManager clientConfigManager = new ClientConfigManager();
    }
}
