package xaero.hud.minimap.player.tracker.system;

import java.util.*;

// Stand-in for Xaero's Minimap.
public interface IRenderedPlayerTracker<P> {
    ITrackedPlayerReader<P> getReader();
    Iterator<P> getTrackedPlayerIterator();
}
