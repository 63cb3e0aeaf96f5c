package xaero.map;

import lombok.*;

import xaero.lib.client.config.*;

/** Stand-in for Xaero's World Map. */
@Getter
public class WorldMap {
    public static final WorldMap INSTANCE = new WorldMap();
    private final ClientConfigManager.Configs configs = new ClientConfigManager.Configs();
}
