package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.scores.Scoreboard;

// Stand-in for Minecraft.
public record MinecraftServer(PlayerList getPlayerList, DimensionDataStorage storage, Scoreboard getScoreboard) {
    public Level overworld() { return new Level(this); }
}
