/*
 * Declares this mod's Xaero config options and gathers each built option into one shared list, so
 * that they can all be handed to an option manager in a single pass. Options join the list while
 * the static fields initialize, and that is finished before register can run.
 */
package dev.quarono.ftbxaerocompat.config;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.class_2561;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

@UtilityClass
public class CompatOptions {

    /**
     * Passed to each Builder.build call below. It must be declared before every option field, or
     * it would still be null when those static initializers run.
     */
    private static final List<ConfigOption<?>> OPTIONS = new ArrayList<>();

    // ========================================================================
    // Minimap Options
    // ========================================================================

    public static final BooleanConfigOption MINIMAP_CLAIMS = BooleanConfigOption.Builder.begin()
            .setId("ftbxaerocompat_minimap_claims")
            .setDefaultValue(true)
            .setDisplayName(class_2561.method_43471("gui.ftbxaerocompat_minimap_claims"))
            .setTooltip(class_2561.method_43471("gui.ftbxaerocompat_box_minimap_claims"))
            .build(OPTIONS);

    /**
     * Registers every collected option with the given manager. The common registry mixin calls it.
     */
    public static void register(ConfigOptionManager manager) {
        for (ConfigOption<?> option : OPTIONS) {
            manager.register(option);
        }
    }
}
