package net.minecraft.network.chat;

import java.util.stream.Stream;

// Stand-in for Minecraft's Component: a translation key and its arguments, not looked up.
public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) {
        return new Component(String.join(" ", Stream.concat(Stream.of(key), Stream.of(args).map(String::valueOf)).toList()));
    }
}
