package xaero.hud.minimap.element.render;

// Stand-in for Xaero's Minimap's MinimapElementRenderLocation.
public enum MinimapElementRenderLocation { IN_MINIMAP, OVER_MINIMAP, WORLD_MAP }
