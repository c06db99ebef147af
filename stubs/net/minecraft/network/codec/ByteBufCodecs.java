package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.IntFunction;

// Stand-in for Minecraft's ByteBufCodecs.
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
        (b, s) -> b.writeInt(ByteBufUtil.utf8Bytes(s)).writeCharSequence(s, StandardCharsets.UTF_8),
        b -> b.readCharSequence(b.readInt(), StandardCharsets.UTF_8).toString());

    static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> c) {
        return StreamCodec.of((b, o) -> { b.writeBoolean(o.isPresent()); o.ifPresent(v -> c.encode(b, v)); },
            b -> b.readBoolean() ? Optional.of(c.decode(b)) : Optional.empty());
    }

    static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> c) {
        return StreamCodec.of((b, all) -> { b.writeInt(all.size()); all.forEach(v -> c.encode(b, v)); }, b -> {
            int n = b.readInt();
            C all = factory.apply(n);
            for (int i = 0; i < n; i++) all.add(c.decode(b));
            return all;
        });
    }

    static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory, StreamCodec<? super B, K> k, StreamCodec<? super B, V> v) {
        return StreamCodec.of((b, m) -> { b.writeInt(m.size()); m.forEach((key, value) -> { k.encode(b, key); v.encode(b, value); }); }, b -> {
            int n = b.readInt();
            M m = factory.apply(n);
            for (int i = 0; i < n; i++) m.put(k.decode(b), v.decode(b));
            return m;
        });
    }
}
