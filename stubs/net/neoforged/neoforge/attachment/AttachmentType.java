package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.neoforged.neoforge.common.util.INBTSerializable;

// Stand-in for NeoForge: the type is its own builder.
public record AttachmentType<T>(Supplier<T> factory) {
    public static <S extends INBTSerializable<?>> AttachmentType<S> serializable(Supplier<S> factory) { return new AttachmentType<>(factory); }
    public AttachmentType<T> copyOnDeath() { return this; }
    public AttachmentType<T> build() { return this; }
}
