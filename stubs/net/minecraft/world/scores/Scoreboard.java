package net.minecraft.world.scores;

import java.util.*;

// Stand-in for Minecraft's Scoreboard: its teams by name.
public class Scoreboard {
    public final Map<String, PlayerTeam> teams = new HashMap<>();
    public PlayerTeam getPlayerTeam(String name) { return teams.get(name); }
    public PlayerTeam addPlayerTeam(String name) { PlayerTeam team = new PlayerTeam(name, new LinkedHashSet<>()); teams.put(name, team); return team; }
    public boolean addPlayerToTeam(String player, PlayerTeam team) { return team.getPlayers().add(player); }
    public void removePlayerFromTeam(String player, PlayerTeam team) { team.getPlayers().remove(player); }
    public void removePlayerTeam(PlayerTeam team) { teams.remove(team.getName()); }
}
