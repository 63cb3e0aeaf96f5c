package xaero.lib.common.config.option;

import java.util.*;

import lombok.*;
import lombok.experimental.*;

import net.minecraft.*;

/** Stand-in for Xaero Lib's on/off option. */
public class BooleanConfigOption extends ConfigOption<Boolean> {
    private BooleanConfigOption(Builder builder) { super(builder.id, builder.defaultValue, builder.displayName, builder.tooltip); }

    @Setter
    @Accessors(chain = true)
    @NoArgsConstructor(staticName = "begin")
    public static class Builder {
        private String id;
        private Boolean defaultValue;
        private class_2561 displayName, tooltip;

        public BooleanConfigOption build(List<ConfigOption<?>> options) {
            var option = new BooleanConfigOption(this);
            options.add(option);
            return option;
        }
    }
}
