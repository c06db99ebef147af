package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;

// Stand-in for Minecraft.
public class Player {
    public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    final Level level;
    final GameProfile profile;
    final double x;
    public Player(Level level, GameProfile profile, double x) { this.level = level; this.profile = profile; this.x = x; }
    public UUID getUUID() { return profile.getId(); }
    public GameProfile getGameProfile() { return profile; }
    public Component getName() { return new Component(profile.getName()); }
    public String getScoreboardName() { return profile.getName(); }
    public Level level() { return level; }
    public double getX() { return x; }
    /**
     * Y, Z and both health values are fixed here, unlike Minecraft.
     */
    public double getY() { return 64; }
    public double getZ() { return 0; }
    public float getHealth() { return 20; }
    public float getMaxHealth() { return 20; }
    /**
     * Prints to standard output instead of sending the message to the player.
     */
    public void sendSystemMessage(Component message) { System.out.println("[" + profile.getName() + "] " + message.getString()); }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.factory().get()); }
}
