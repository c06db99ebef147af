package net.minecraft.nbt;

import java.util.*;

// Stand-in for Minecraft.
public class CompoundTag extends HashMap<String, Object> implements Tag {
    public boolean contains(String key) { return containsKey(key); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public UUID getUUID(String key) { return (UUID) get(key); }
    public void putString(String key, String value) { put(key, value); }
    public String getString(String key) { return (String) get(key); }
    /**
     * The type is ignored, and a missing key gives null, where Minecraft gives an empty list.
     */
    public ListTag getList(String key, int type) { return (ListTag) get(key); }
}
