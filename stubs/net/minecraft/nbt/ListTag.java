package net.minecraft.nbt;

// Stand-in for Minecraft.
public class ListTag extends java.util.ArrayList<Tag> implements Tag {}
