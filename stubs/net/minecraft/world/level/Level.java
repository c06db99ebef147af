package net.minecraft.world.level;

import java.util.UUID;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.DimensionDataStorage;

// Stand-in for Minecraft: the overworld.
public record Level(MinecraftServer getServer) {
    public DimensionDataStorage getDataStorage() { return getServer.storage(); }
    public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")); }
    public Player getPlayerByUUID(UUID id) { return getServer.getPlayerList().getPlayer(id); }
}
