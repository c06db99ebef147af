/*
 * Unlike Minecraft's PlayerList, this stub is itself an ArrayList of players, searched one by one.
 */
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

// Stand-in for Minecraft.
public class PlayerList extends ArrayList<ServerPlayer> {
    public ServerPlayer getPlayer(UUID id) { return stream().filter(p -> p.getUUID().equals(id)).findAny().orElse(null); }
    public ServerPlayer getPlayerByName(String name) { return stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(name)).findAny().orElse(null); }
}
