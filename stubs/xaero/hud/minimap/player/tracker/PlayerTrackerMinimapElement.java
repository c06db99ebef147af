package xaero.hud.minimap.player.tracker;

import java.util.UUID;

// Stand-in for Xaero's Minimap.
public record PlayerTrackerMinimapElement<P>(UUID getPlayerId) {}
