/*
 * Mirrors parties onto scoreboard teams named "party_" plus the first 8 characters of the party
 * id; for example, an id starting "3f2a9c1d-" gives "party_3f2a9c1d". addToTeam creates the team
 * on first use. The remove methods look the team up by the same name each time.
 */
package com.example.partymod.party;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

/**
 * Команда пати: "party_" + 8 символов id.
 */
public class PartyTeamSync {

    private static String teamName(UUID partyId) {
        return "party_" + partyId.toString().substring(0, 8);
    }

    public static void addToTeam(MinecraftServer server, UUID partyId, ServerPlayer player) {
        Scoreboard scoreboard = server.getScoreboard();
        PlayerTeam team = scoreboard.getPlayerTeam(teamName(partyId));
        if (team == null) team = scoreboard.addPlayerTeam(teamName(partyId));
        scoreboard.addPlayerToTeam(player.getScoreboardName(), team);
    }

    public static void removeFromTeam(MinecraftServer server, UUID partyId, ServerPlayer player) {
        removeFromTeamByName(server, partyId, player.getScoreboardName());
    }

    /**
     * Needs only the scoreboard name, so it can remove a player who is offline.
     */
    public static void removeFromTeamByName(MinecraftServer server, UUID partyId, String name) {
        server.getScoreboard().removePlayerFromTeam(name, server.getScoreboard().getPlayerTeam(teamName(partyId)));
    }

    public static void removeTeam(MinecraftServer server, UUID partyId) {
        // Drops the whole team, together with any players still on it.
        server.getScoreboard().removePlayerTeam(server.getScoreboard().getPlayerTeam(teamName(partyId)));
    }
}
