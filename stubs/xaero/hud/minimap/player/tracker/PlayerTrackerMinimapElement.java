package xaero.hud.minimap.player.tracker;

import java.util.UUID;

// Stand-in for Xaero's Minimap's PlayerTrackerMinimapElement.
public record PlayerTrackerMinimapElement<P>(UUID getPlayerId) {}
