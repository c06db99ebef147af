package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.neoforged.neoforge.common.util.INBTSerializable;

// Stand-in for NeoForge's AttachmentType: the default value's factory; the host saves serializable values with the player.
public record AttachmentType<T>(Supplier<T> factory) {
    public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> factory) { return new Builder<>(factory); }
    public record Builder<T>(Supplier<T> factory) {
        public Builder<T> copyOnDeath() { return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(factory); }
    }
}
