package xaero.hud.minimap.player.tracker;

import java.util.*;

// Stand-in for Xaero's Minimap.
public record PlayerTrackerMinimapElement<P>(P getPlayer, UUID getPlayerId) {}
