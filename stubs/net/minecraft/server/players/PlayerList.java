package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

// Stand-in for Minecraft's PlayerList: the online players.
public class PlayerList {
    public final List<ServerPlayer> players = new ArrayList<>();
    public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
    public ServerPlayer getPlayerByName(String name) { return players.stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(name)).findFirst().orElse(null); }
}
