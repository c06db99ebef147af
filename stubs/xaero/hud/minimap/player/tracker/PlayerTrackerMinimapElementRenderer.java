package xaero.hud.minimap.player.tracker;

// Stand-in for Xaero's Minimap's PlayerTrackerMinimapElementRenderer (the mixin's target; no mixin is applied here).
public class PlayerTrackerMinimapElementRenderer {}
