package xaero.hud.minimap.player.tracker.system;

import java.util.*;

// Stand-in for Xaero's Minimap.
public class PlayerTrackerSystemManager {
    public final Map<String, IRenderedPlayerTracker<?>> systems = new HashMap<>();
    public void register(String id, IRenderedPlayerTracker<?> system) { systems.put(id, system); }
}
