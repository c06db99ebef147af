package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.storage.*;

// Stand-in for Minecraft.
public record Level(MinecraftServer getServer) {
    public DimensionDataStorage getDataStorage() { return getServer.storage(); }
    /**
     * Always the overworld here, whatever the level.
     */
    public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")); }
    public Player getPlayerByUUID(UUID id) { return getServer.getPlayerList().getPlayer(id); }
}
