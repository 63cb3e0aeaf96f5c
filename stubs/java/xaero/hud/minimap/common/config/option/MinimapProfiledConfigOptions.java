package xaero.hud.minimap.common.config.option;

import xaero.lib.common.config.option.*;

/** Stand-in for Xaero's Minimap options. */
public class MinimapProfiledConfigOptions {
    public static final ConfigOption<Integer> OPAC_CLAIMS_FILL_OPACITY = new ConfigOption<>("opac_claims_fill_opacity", 30, null, null);
    public static final ConfigOption<Integer> OPAC_CLAIMS_BORDER_OPACITY = new ConfigOption<>("opac_claims_border_opacity", 60, null, null);
}
