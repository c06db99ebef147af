package net.minecraft.network.codec;

import java.util.function.*;

// Stand-in for Minecraft.
public class StreamCodec<B, V> {
    /**
     * Decodes to null and encodes nothing; of and map also ignore their functions.
     */
    public V decode(B buf) { return null; }
    public void encode(B buf, V value) {}
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(); }
    public <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return new StreamCodec<>(); }
    public static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, StreamCodec<B, T2> c2, Function<C, T2> g2, StreamCodec<B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> f) { return new StreamCodec<>(); }
    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
