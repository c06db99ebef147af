package xaero.common;

import xaero.hud.minimap.player.tracker.system.*;

// Stand-in for Xaero's Minimap.
public class XaeroMinimapSession {
    static final XaeroMinimapSession CURRENT = new XaeroMinimapSession();
    final PlayerTrackerSystemManager trackers = new PlayerTrackerSystemManager();
    public static XaeroMinimapSession getCurrentSession() { return CURRENT; }
    /**
     * Returns this session, not Xaero's mod object.
     */
    public XaeroMinimapSession getModMain() { return this; }
    public PlayerTrackerSystemManager getPlayerTrackerSystemManager() { return trackers; }
}
