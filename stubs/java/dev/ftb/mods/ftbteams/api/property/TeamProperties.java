package dev.ftb.mods.ftbteams.api.property;

import dev.ftb.mods.ftblibrary.icon.*;

/** Stand-in for FTB Teams' team properties. */
public class TeamProperties {
    public static final TeamProperty<Color4I> COLOR = new TeamProperty<>(new Color4I(0xFFFFFF));

    public record TeamProperty<T>(T defaultValue) {}
}
