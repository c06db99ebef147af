package xaero.hud.minimap.player.tracker;

// Stand-in for Xaero's Minimap's PlayerTrackerMinimapElementCollector.
public class PlayerTrackerMinimapElementCollector {}
