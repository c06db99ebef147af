package net.minecraft.server;

import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

// Stand-in for Minecraft's server: one overworld whose saved data lives in the world's files.
public class MinecraftServer {
    final PlayerList playerList = new PlayerList();
    final Scoreboard scoreboard;
    final Level overworld;
    public MinecraftServer(Map<String, CompoundTag> files, Scoreboard scoreboard) { this.scoreboard = scoreboard; overworld = new Level(this, files); }
    public PlayerList getPlayerList() { return playerList; }
    public Level overworld() { return overworld; }
    public Scoreboard getScoreboard() { return scoreboard; }
}
