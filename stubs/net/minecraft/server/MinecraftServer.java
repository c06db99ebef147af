package net.minecraft.server;

import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.scores.*;

// Stand-in for Minecraft.
public record MinecraftServer(PlayerList getPlayerList, DimensionDataStorage storage, Scoreboard getScoreboard) {
    /**
     * Returns a new Level on each call; Minecraft keeps one.
     */
    public Level overworld() { return new Level(this); }
}
