package xaero.hud.minimap.player.tracker.system;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

// Stand-in for Xaero's Minimap.
public interface ITrackedPlayerReader<P> {
    UUID getId(P player);
    double getX(P player);
    double getY(P player);
    double getZ(P player);
    ResourceKey<Level> getDimension(P player);
}
