package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

// Stand-in for NeoForge.
public abstract class ClientTickEvent extends Event {
    /**
     * Only Post is defined here; NeoForge also has a Pre event.
     */
    public static class Post extends ClientTickEvent {}
}
