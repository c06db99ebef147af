package net.minecraft.util;

// Stand-in for Minecraft's StringRepresentable.
public interface StringRepresentable { String getSerializedName(); }
