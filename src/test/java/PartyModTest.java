/*
 * Drives the mod through Host with text commands and checks chat output, scoreboard teams and
 * minimap tracking. run feeds each line to Host while capturing standard output, so the tests
 * compare printed chat lines. The first test walks through create, invite, accept, kick, leave,
 * logout and a restart, and expects ownership to pass on. The second test checks the minimap
 * listing and the renderer mixin's result for several entries.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.example.partymod.compat.XaerosMinimapPlugin;
import com.example.partymod.mixin.PlayerTrackerRendererMixin;
import java.io.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import xaero.hud.minimap.element.render.*;
import xaero.hud.minimap.player.tracker.PlayerTrackerMinimapElement;

class PartyModTest {
    final Host host = new Host();

    String run(String lines) {
        var out = new ByteArrayOutputStream();
        // Each call replaces System.out, so each run captures only its own lines, and callers join
        // the results.
        System.setOut(new PrintStream(out));
        lines.lines().forEach(host::line);
        // Strips the key prefix, so "[Ann] message.partymod.party_created" becomes "[Ann]
        // party_created". It also drops the "name UUID" lines that Host prints on a player's first
        // join.
        return out.toString().replaceAll("message.partymod.|\\w+ \\S{36}\n", "");
    }

    @Test
    void partyActionsOutliveLogoutAndRestart() {
        // Zed never joined, so inviting him gives player_not_found. Dan's first accept comes
        // before any invite. After the restart Dan is still offline, so Ann kicks him by his
        // 36-character UUID rather than by name.
        String out = run("Ann create\nAnn create\nBob join\nCid join\nAnn invite Zed\nAnn invite Bob\nAnn invite Cid\nBob accept Ann\nCid accept Ann\nBob kick Cid\nAnn kick Ann\nAnn kick Cid\n"
            + "Dan accept Ann\nAnn invite Dan\nDan accept Ann\nDan logout\nBob logout\nrestart\nBob join\nAnn kick " + Host.id("Dan"));
        // After the restart the party's team lists just Ann and Bob: Cid and Dan were kicked, and
        // the scoreboard outlived the restart.
        assertEquals(List.of("Ann", "Bob"), host.server.getScoreboard().values().iterator().next().getPlayers());
        out += run("Ann leave\nBob leave");
        // After the last member leaves, no team is left on the scoreboard.
        assertTrue(host.server.getScoreboard().isEmpty());
        assertEquals("""
[Ann] party_created
[Ann] already_in_party
[Ann] player_not_found
[Bob] invite_received Ann
[Ann] invite_sent Bob
[Cid] invite_received Ann
[Ann] invite_sent Cid
[Bob] accepted
[Cid] accepted
[Bob] only_owner_kick
[Ann] cannot_kick_self
[Cid] you_were_kicked
[Ann] kicked_player Cid
[Dan] no_invite
[Dan] invite_received Ann
[Ann] invite_sent Dan
[Dan] accepted
[Ann] kicked_player Dan
[Ann] you_left
[Bob] player_left Ann
[Bob] new_owner
[Bob] you_left
""", out);
    }

    @Test
    void minimapShowsOtherMembersAndHidesTheirMarkers() throws Exception {
        UUID ann = Host.id("Ann");
        // Ann joined first, so Host placed her at x = 10 × 0 + 10 = 10.0, with y 64 and z 0 in the
        // overworld.
        assertTrue(run("Ann create\nBob join\nAnn invite Bob\nBob accept Ann\nminimap").endsWith("partysystem:party " + ann + " 10.0 64.0 0.0 minecraft:overworld\n"));
        var handler = PlayerTrackerRendererMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        Object own = new XaerosMinimapPlugin.PartyMemberTracker.TrackedPartyPlayer(null);
        for (var place : MinimapElementRenderLocation.values())
            for (Object player : List.of(ann, Host.id("Zed"), own)) {
                var cir = new CallbackInfoReturnable<Boolean>("renderElement", true);
                // The party tracker's own entry also carries Ann's UUID, so its null result shows
                // that the check depends on the entry's kind and not only on the UUID.
                handler.invoke(new PlayerTrackerRendererMixin(), new PlayerTrackerMinimapElement<>(player, player == own ? ann : (UUID) player), false, false, 0.0, 1f, 0.0, 0.0,
                    new MinimapElementRenderInfo(place), null, null, cir);
                // Expects false for Ann's plain entry at every place except the world map. It
                // expects null, meaning no return value was set, for Zed, for the party tracker's
                // entry, and for Ann on the world map.
                assertEquals(player == ann && place != MinimapElementRenderLocation.WORLD_MAP ? false : null, cir.getReturnValue());
            }
        // Once Bob leaves the party, the party tracker lists nobody.
        assertFalse(run("Bob leave\nminimap").contains("partysystem"));
    }
}
