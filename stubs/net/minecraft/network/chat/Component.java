package net.minecraft.network.chat;

// Stand-in for Minecraft.
public record Component(String getString) {
    /**
     * Appends the args to the key with spaces instead of translating.
     */
    public static Component translatable(String key, Object... args) { for (Object arg : args) key += " " + arg; return new Component(key); }
}
