package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// Stand-in for NeoForge's PacketDistributor: the one client plays the receiving player.
public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().level = player.level();
        PayloadRegistrar.send(PayloadRegistrar.TO_CLIENT, payload, player);
    }
}
