package net.neoforged.neoforge.common;

import java.util.*;

// Stand-in for NeoForge.
public class UsernameCache {
    /**
     * Only in memory, unlike NeoForge.
     */
    static final Map<UUID, String> NAMES = new HashMap<>();
    public static void setUsername(UUID id, String name) { NAMES.put(id, name); }
    public static String getLastKnownUsername(UUID id) { return NAMES.get(id); }
}
