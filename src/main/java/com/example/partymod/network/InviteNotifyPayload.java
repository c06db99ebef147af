/*
 * Server-to-client notice that someone invited this player to a party; it carries only the
 * inviter's UUID, which the codec writes as a bare UUID. On the client, the handler runs on the
 * main thread, looks the inviter up in the loaded level and posts a translated chat line with
 * their name.
 */
package com.example.partymod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Приглашённому: кто зовёт в пати.
 */
public record InviteNotifyPayload(UUID inviter) implements CustomPacketPayload {

    public static final Type<InviteNotifyPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("partysystem", "invite_notify")
    );

    public static final StreamCodec<ByteBuf, InviteNotifyPayload> STREAM_CODEC =
        UUIDUtil.STREAM_CODEC.map(InviteNotifyPayload::new, InviteNotifyPayload::inviter);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(InviteNotifyPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player inviter = Minecraft.getInstance().level.getPlayerByUUID(payload.inviter);
            // An inviter who is not in the client's level is shown by the UUID text up to its
            // first hyphen, which is the first 8 hex digits in the standard form.
            String name = inviter != null ? inviter.getName().getString() : payload.inviter.toString().substring(0, 8);
            context.player().sendSystemMessage(Component.translatable("message.partymod.invite_received", name));
        });
    }
}
