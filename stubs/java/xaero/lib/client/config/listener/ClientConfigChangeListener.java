package xaero.lib.client.config.listener;

import java.util.*;
import java.util.function.*;

import xaero.lib.client.config.*;
import xaero.lib.common.config.option.*;

/** Stand-in for Xaero Lib's option change handlers. */
public class ClientConfigChangeListener extends HashMap<ConfigOption<?>, Consumer<ClientConfigManager>> {
    public void register(ConfigOption<?> option, Consumer<ClientConfigManager> handler) { merge(option, handler, Consumer::andThen); }

    public void onChange(ConfigOption<?> option, ClientConfigManager config) { getOrDefault(option, changed -> {}).accept(config); }
}
