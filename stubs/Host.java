import com.example.partymod.*;
import com.example.partymod.network.*;
import com.mojang.authlib.*;
import java.io.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.scores.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import xaero.common.*;
import xaero.hud.minimap.player.tracker.system.*;

// Stand-in host: loads the mod as NeoForge does.
public class Host {
    final Map<UUID, Map> playerFiles = new HashMap<>();
    final List<String> joined = new ArrayList<>();
    MinecraftServer server = new MinecraftServer(new PlayerList(), new DimensionDataStorage(), new Scoreboard());

    Host() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // Marks the minimap mod as present whatever is installed, so PartyMod always registers the
        // plugin; NeoForge reports only mods that are actually installed.
        ModList.LOADED.add("xaerominimap");
        var modBus = BusBuilder.builder().build();
        new PartyMod(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    public static void main(String[] args) {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Host()::line);
    }

    void line(String line) {
        if (line.isBlank()) return;
        String[] w = (line.trim() + " join").split(" +");
        String arg = w.length > 3 ? w[2] : "";
        UUID id = arg.length() == 36 ? UUID.fromString(arg) : null;
        switch (w[0].matches("restart|minimap") ? w[0] : w[1]) {
            case "restart" -> {
                var online = List.copyOf(server.getPlayerList());
                online.forEach(this::logout);
                server.storage().save();
                // The Scoreboard object itself is carried into the new server rather than saved
                // and read back; only the data storage goes through save.
                server = new MinecraftServer(new PlayerList(), server.storage(), server.getScoreboard());
                online.forEach(p -> join(p.getScoreboardName()));
            }
            case "minimap" -> {
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                XaeroMinimapSession.getCurrentSession().getModMain().getPlayerTrackerSystemManager().systems.forEach((tracker, system) -> system.getTrackedPlayerIterator().forEachRemaining(p -> {
                    ITrackedPlayerReader r = system.getReader();
                    System.out.println(tracker + " " + r.getId(p) + " " + r.getX(p) + " " + r.getY(p) + " " + r.getZ(p) + " " + r.getDimension(p).location());
                }));
            }
            case "join" -> join(w[0]);
            case "logout" -> logout(join(w[0]));
            case "create", "leave", "invite", "accept", "kick" -> PayloadRegistrar.send(
                new PartyActionPayload(PartyActionPayload.Action.valueOf(w[1].toUpperCase()), id, id == null ? arg : ""), join(w[0]));
            default -> System.out.println("unknown action: " + w[1]);
        }
    }

    ServerPlayer join(String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player != null) return player;
        UUID id = id(name);
        if (!joined.contains(name)) {
            joined.add(name);
            UsernameCache.setUsername(id, name);
            System.out.println(name + " " + id);
        }
        var joining = new ServerPlayer(server, new GameProfile(id, name), 10 * joined.indexOf(name) + 10);
        // Restores attachments from the tags kept at logout, passing null where NeoForge passes
        // the registry provider.
        playerFiles.getOrDefault(id, Map.of()).forEach((type, tag) -> ((INBTSerializable) joining.getData(() -> (AttachmentType) type)).deserializeNBT(null, (Tag) tag));
        server.getPlayerList().add(joining);
        return joining;
    }

    static UUID id(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    void logout(ServerPlayer player) {
        player.attachments.replaceAll((type, data) -> ((INBTSerializable<?>) data).serializeNBT(null));
        playerFiles.put(player.getUUID(), player.attachments);
        server.getPlayerList().remove(player);
    }
}
