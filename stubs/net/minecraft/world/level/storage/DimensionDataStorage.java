package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// Stand-in for Minecraft's DimensionDataStorage: loads from the world's files through the factory, save() writes the dirty data back.
public class DimensionDataStorage {
    final Map<String, CompoundTag> files;
    final Map<String, SavedData> loaded = new HashMap<>();
    public DimensionDataStorage(Map<String, CompoundTag> files) { this.files = files; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, n -> files.containsKey(n) ? factory.deserializer().apply(files.get(n), null) : factory.constructor().get());
    }
    public void save() {
        loaded.forEach((name, data) -> { if (data.isDirty()) files.put(name, data.save(new CompoundTag(), null)); data.setDirty(false); });
    }
}
