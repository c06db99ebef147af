package net.minecraft.client.renderer;

// Stand-in for Minecraft.
public interface MultiBufferSource { class BufferSource {} }
