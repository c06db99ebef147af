package net.minecraft.world.level.saveddata;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

// Stand-in for Minecraft.
public abstract class SavedData {
    boolean dirty;
    public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider provider);
    /**
     * Nothing here ever clears the flag, whereas Minecraft clears it after writing the data.
     */
    public void setDirty() { dirty = true; }
    public boolean isDirty() { return dirty; }
    public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, Object type) {}
}
