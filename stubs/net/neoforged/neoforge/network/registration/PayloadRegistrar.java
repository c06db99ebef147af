package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Stand-in for NeoForge's PayloadRegistrar: keeps each payload's codec and handler; send() carries a payload through its codec to its handler.
public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Entry<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
    public record Entry<T>(StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_SERVER.put(type, new Entry<>(codec, handler));
        return this;
    }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type, new Entry<>(codec, handler));
        return this;
    }
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(Map<CustomPacketPayload.Type<?>, Entry<?>> side, T payload, Player receiver) {
        Entry<T> entry = (Entry<T>) side.get(payload.type());
        ByteBuf buf = Unpooled.buffer();
        entry.codec().encode(buf, payload);
        entry.handler().accept(entry.codec().decode(buf), () -> receiver);
    }
}
