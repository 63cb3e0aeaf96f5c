package xaero.map.common.config.option;

import xaero.lib.common.config.option.*;

/** Stand-in for Xaero's World Map options. */
public class WorldMapProfiledConfigOptions {
    public static final ConfigOption<Boolean> OPAC_CLAIMS = new ConfigOption<>("opac_claims", true, null, null);
    public static final ConfigOption<Integer> OPAC_CLAIMS_FILL_OPACITY = new ConfigOption<>("opac_claims_fill_opacity", 46, null, null);
    public static final ConfigOption<Integer> OPAC_CLAIMS_BORDER_OPACITY = new ConfigOption<>("opac_claims_border_opacity", 80, null, null);
}
