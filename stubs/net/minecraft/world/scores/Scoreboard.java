package net.minecraft.world.scores;

import java.util.*;

// Stand-in for Minecraft.
public class Scoreboard extends HashMap<String, PlayerTeam> {
    public PlayerTeam getPlayerTeam(String name) { return get(name); }
    public PlayerTeam addPlayerTeam(String name) { put(name, new PlayerTeam(name, new ArrayList<>())); return get(name); }
    public void addPlayerToTeam(String player, PlayerTeam team) { team.getPlayers().add(player); }
    /**
     * Unlike Minecraft, does not throw when the player isn't on that team.
     */
    public void removePlayerFromTeam(String player, PlayerTeam team) { team.getPlayers().remove(player); }
    public void removePlayerTeam(PlayerTeam team) { remove(team.getName()); }
}
