package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

// Stand-in for NeoForge.
public interface IPayloadContext {
    Player player();
    /**
     * Runs inline, unqueued.
     */
    default void enqueueWork(Runnable task) { task.run(); }
}
