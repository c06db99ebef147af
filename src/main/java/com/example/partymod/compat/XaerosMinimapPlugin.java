/*
 * Makes Xaero's Minimap show markers for party members through a tracker registered once, when the
 * minimap session first exists. register() adds a client tick listener. onFirstTick retries on
 * each tick until XaeroMinimapSession.getCurrentSession() returns a session. It then registers
 * PartyMemberTracker under "partysystem:party" and sets the static registered flag, so later ticks
 * return at once. On each request the tracker builds its player list from ClientPartyData and the
 * client level, and its reader gives Xaero each wrapped player's id, coordinates and dimension.
 */
package com.example.partymod.compat;

import com.example.partymod.network.ClientPartyData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import xaero.common.XaeroMinimapSession;
import xaero.hud.minimap.player.tracker.PlayerTrackerMinimapElementCollector;
import xaero.hud.minimap.player.tracker.system.IRenderedPlayerTracker;
import xaero.hud.minimap.player.tracker.system.ITrackedPlayerReader;

/**
 * Регистрирует кастомный трекер игроков для Xaero's Minimap, чтобы показывать только участников пати.
 */
public class XaerosMinimapPlugin {

    public static void register() {
        // The listener stays on the bus for the whole client session, so every later tick pays
        // only the registered check.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, XaerosMinimapPlugin::onFirstTick);
    }

    private static boolean registered = false;

    private static void onFirstTick(ClientTickEvent.Post event) {
        if (registered) return;
        XaeroMinimapSession session = XaeroMinimapSession.getCurrentSession();
        // No minimap session yet, so registration is skipped and the next tick tries again.
        if (session == null) return;
        session.getModMain().getPlayerTrackerSystemManager().register("partysystem:party",
                new PartyMemberTracker());
        // The flag is set only after register succeeds, so a session that appears late still gets
        // the tracker exactly once.
        registered = true;
    }

    private static PlayerTrackerMinimapElementCollector partyCollector = null;

    /**
     * Compares by reference, not by equality, and a null collector always yields false.
     */
    public static boolean isPartyTracker(PlayerTrackerMinimapElementCollector collector) {
        return collector != null && collector == partyCollector;
    }

    public static class PartyMemberTracker implements IRenderedPlayerTracker<PartyMemberTracker.TrackedPartyPlayer> {

        private final PartyPlayerReader reader = new PartyPlayerReader();

        @Override
        public ITrackedPlayerReader<TrackedPartyPlayer> getReader() {
            return reader;
        }

        @Override
        public Iterator<TrackedPartyPlayer> getTrackedPlayerIterator() {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null) {
                // Before a world is loaded there is no local player or level to resolve members
                // against.
                return Collections.emptyIterator();
            }

            if (!ClientPartyData.isInParty()) {
                return Collections.emptyIterator();
            }

            List<TrackedPartyPlayer> result = new ArrayList<>();
            for (UUID memberId : ClientPartyData.getMembers()) {
                if (memberId.equals(mc.player.getUUID())) continue; // себя не показываем в маркерах
                // Members outside the client's loaded range or offline resolve to null and get no
                // marker.
                Player player = mc.level.getPlayerByUUID(memberId);
                if (player != null) {
                    result.add(new TrackedPartyPlayer(player));
                }
            }
            return result.iterator();
        }

        /**
         * The wrapper type lets PlayerTrackerRendererMixin tell this tracker's elements apart from
         * Xaero's own player elements.
         */
        public record TrackedPartyPlayer(Player player) {}

        /**
         * Each getter reads the live entity at call time, so coordinates follow the player between
         * iterator rebuilds.
         */
        static class PartyPlayerReader implements ITrackedPlayerReader<TrackedPartyPlayer> {

            @Override
            public UUID getId(TrackedPartyPlayer p) {
                return p.player().getUUID();
            }

            @Override
            public double getX(TrackedPartyPlayer p) {
                return p.player().getX();
            }

            @Override
            public double getY(TrackedPartyPlayer p) {
                return p.player().getY();
            }

            @Override
            public double getZ(TrackedPartyPlayer p) {
                return p.player().getZ();
            }

            @Override
            public ResourceKey<Level> getDimension(TrackedPartyPlayer p) {
                return p.player().level().dimension();
            }
        }
    }
}
