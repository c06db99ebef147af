package net.neoforged.neoforge.attachment;

import java.util.function.*;
import net.neoforged.neoforge.common.util.*;

// Stand-in for NeoForge.
public record AttachmentType<T>(Supplier<T> factory) {
    public static <S extends INBTSerializable<?>> AttachmentType<S> serializable(Supplier<S> factory) { return new AttachmentType<>(factory); }
    /**
     * Ignored here; NeoForge copies it on death.
     */
    public AttachmentType<T> copyOnDeath() { return this; }
    public AttachmentType<T> build() { return this; }
}
