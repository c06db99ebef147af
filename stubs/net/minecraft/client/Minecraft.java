package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft.
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public static Minecraft getInstance() { return INSTANCE; }
}
