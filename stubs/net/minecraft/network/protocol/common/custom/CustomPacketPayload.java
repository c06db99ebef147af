package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.*;

// Stand-in for Minecraft.
public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();
    record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
