/*
 * Every call returns one object made at class load, whose player and level stay null until
 * assigned.
 */
package net.minecraft.client;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

// Stand-in for Minecraft.
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public static Minecraft getInstance() { return INSTANCE; }
}
