package net.minecraft.world.level;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.DimensionDataStorage;

// Stand-in for Minecraft's Level, ServerLevel and ClientLevel: the overworld of a server.
public class Level {
    final MinecraftServer server;
    final DimensionDataStorage storage;
    public Level(MinecraftServer server, Map<String, CompoundTag> files) { this.server = server; storage = new DimensionDataStorage(files); }
    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return storage; }
    public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")); }
    public Player getPlayerByUUID(UUID id) { return server.getPlayerList().getPlayer(id); }
}
