package xaero.lib.common.config.option;

import lombok.*;

import net.minecraft.*;

/** Stand-in for Xaero Lib's config option. */
@Getter
@AllArgsConstructor
public class ConfigOption<T> {
    private final String id;
    private final T defaultValue;
    private final class_2561 displayName, tooltip;
}
