package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

// Stand-in for NeoForge.
public class PacketDistributor {
    /**
     * Runs the handler here, unsent.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { PayloadRegistrar.send(payload, player); }
}
