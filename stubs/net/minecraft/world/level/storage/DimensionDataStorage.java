package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

// Stand-in for Minecraft.
public class DimensionDataStorage {
    final Map<String, CompoundTag> files = new HashMap<>();
    final Map<String, SavedData> loaded = new HashMap<>();
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, n -> files.containsKey(n) ? factory.deserializer().apply(files.get(n), null) : factory.constructor().get());
    }
    /**
     * Keeps files in memory and clears the cache, unlike Minecraft.
     */
    public void save() {
        loaded.forEach((name, data) -> { if (data.isDirty()) files.put(name, data.save(new CompoundTag(), null)); });
        loaded.clear();
    }
}
