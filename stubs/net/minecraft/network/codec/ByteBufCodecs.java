package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;

// Stand-in for Minecraft.
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Float> FLOAT = new StreamCodec<>();
    StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>();
    /**
     * These factories ignore their arguments and return codecs that do nothing.
     */
    static <B, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) { return new StreamCodec<>(); }
    static <B, C> StreamCodec<B, C> collection(IntFunction<C> factory, Object codec) { return new StreamCodec<>(); }
    static <B, M> StreamCodec<B, M> map(IntFunction<M> factory, Object key, Object value) { return new StreamCodec<>(); }
}
