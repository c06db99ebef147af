package xaero.hud.minimap.element.render;

// Stand-in for Xaero's Minimap.
public enum MinimapElementRenderLocation { IN_MINIMAP, OVER_MINIMAP, WORLD_MAP }
