package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftbchunks.net.*;
import dev.ftb.mods.ftbteams.api.*;

import java.util.*;

import lombok.*;

/** Stand-in for FTB Chunks' map chunk. */
@Getter
@RequiredArgsConstructor
public class MapChunk {
    private final MapRegion region;
    private Optional<Team> team = Optional.empty();
    private Optional<Date> forceLoadedDate = Optional.empty();

    public void updateFromServer(Date now, SendChunkPacket.SingleChunk data, UUID teamId) {
        team = Team.byId(teamId);
        forceLoadedDate = data.isForceLoaded() ? Optional.of(now) : Optional.empty();
    }
}
