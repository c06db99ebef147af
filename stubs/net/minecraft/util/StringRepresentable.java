package net.minecraft.util;

// Stand-in for Minecraft.
public interface StringRepresentable { String getSerializedName(); }
