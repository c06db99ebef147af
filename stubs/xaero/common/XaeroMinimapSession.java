package xaero.common;

import xaero.hud.minimap.player.tracker.system.PlayerTrackerSystemManager;

// Stand-in for Xaero's Minimap's session; the minimap's main object is folded into it.
public class XaeroMinimapSession {
    public static XaeroMinimapSession current;
    final PlayerTrackerSystemManager trackers = new PlayerTrackerSystemManager();
    public static XaeroMinimapSession getCurrentSession() { return current; }
    public XaeroMinimapSession getModMain() { return this; }
    public PlayerTrackerSystemManager getPlayerTrackerSystemManager() { return trackers; }
}
