package net.neoforged.fml;

import java.util.*;

// Stand-in for NeoForge.
public class ModList {
    /**
     * Filled by hand, not from installed mods.
     */
    public static final Set<String> LOADED = new HashSet<>();
    public static ModList get() { return new ModList(); }
    public boolean isLoaded(String modId) { return LOADED.contains(modId); }
}
