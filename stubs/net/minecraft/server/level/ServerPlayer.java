package net.minecraft.server.level;

import com.mojang.authlib.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

// Stand-in for Minecraft.
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    /**
     * Always in the overworld, at the given x.
     */
    public ServerPlayer(MinecraftServer server, GameProfile profile, double x) { super(server.overworld(), profile, x); this.server = server; }
    public MinecraftServer getServer() { return server; }
}
