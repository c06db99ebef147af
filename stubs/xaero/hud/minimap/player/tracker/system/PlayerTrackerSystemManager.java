package xaero.hud.minimap.player.tracker.system;

import java.util.*;

// Stand-in for Xaero's Minimap's PlayerTrackerSystemManager: the registered trackers by id.
public class PlayerTrackerSystemManager {
    public final Map<String, IRenderedPlayerTracker<?>> systems = new LinkedHashMap<>();
    public void register(String id, IRenderedPlayerTracker<?> system) { systems.put(id, system); }
}
