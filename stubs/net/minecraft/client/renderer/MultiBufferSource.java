package net.minecraft.client.renderer;

// Stand-in for Minecraft's MultiBufferSource.
public interface MultiBufferSource { class BufferSource {} }
