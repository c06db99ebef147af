package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

// Stand-in for Minecraft's CompoundTag.
public class CompoundTag extends HashMap<String, Object> implements Tag {
    public boolean contains(String key) { return containsKey(key); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public UUID getUUID(String key) { return (UUID) get(key); }
    public void putString(String key, String value) { put(key, value); }
    public String getString(String key) { return (String) getOrDefault(key, ""); }
    public ListTag getList(String key, int type) { return (ListTag) getOrDefault(key, new ListTag()); }
}
