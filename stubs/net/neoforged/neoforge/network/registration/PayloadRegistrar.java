package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

// Stand-in for NeoForge.
public class PayloadRegistrar {
    static final Map<Object, BiConsumer> HANDLERS = new HashMap<>();
    /**
     * Codec ignored here; NeoForge encodes payloads with it.
     */
    public <T> PayloadRegistrar playToServer(Object type, Object codec, BiConsumer<T, IPayloadContext> handler) { HANDLERS.put(type, handler); return this; }
    public <T> PayloadRegistrar playToClient(Object type, Object codec, BiConsumer<T, IPayloadContext> handler) { return playToServer(type, codec, handler); }
    public static void send(CustomPacketPayload payload, Player player) {
        // Sets client state to the receiver.
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().level = player.level();
        HANDLERS.get(payload.type()).accept(payload, (IPayloadContext) () -> player);
    }
}
