package xaero.hud.minimap.player.tracker;

// Stand-in for Xaero's Minimap.
public class PlayerTrackerMinimapElementRenderer {}
