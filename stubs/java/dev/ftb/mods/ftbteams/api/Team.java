package dev.ftb.mods.ftbteams.api;

import dev.ftb.mods.ftblibrary.icon.*;
import dev.ftb.mods.ftbteams.api.property.*;
import dev.ftb.mods.ftbteams.api.property.TeamProperties.TeamProperty;

import java.util.*;

import lombok.*;

import net.minecraft.*;

/** Stand-in for FTB Teams' team, as synced to the client. */
@Getter
public class Team {
    private static final Map<UUID, Team> CLIENT_TEAMS = new HashMap<>();
    private final UUID id;
    private final String name;
    private final PropertyCollection properties = new PropertyCollection();

    public Team(UUID id, String name, Color4I color) {
        this.id = id;
        this.name = name;
        properties.put(TeamProperties.COLOR, color);
        CLIENT_TEAMS.put(id, this);
    }

    public static Optional<Team> byId(UUID id) { return Optional.ofNullable(CLIENT_TEAMS.get(id)); }

    public <T> T getProperty(TeamProperty<T> property) { return properties.get(property); }

    public class_2561 getColoredName() { return class_2561.method_43470(name).method_27696(getProperty(TeamProperties.COLOR).toStyle()); }

    public static class PropertyCollection extends HashMap<TeamProperty<?>, Object> {
        public <T> T get(TeamProperty<T> property) { return (T) getOrDefault(property, property.defaultValue()); }
    }
}
