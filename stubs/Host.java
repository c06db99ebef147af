import com.example.partymod.PartyMod;
import com.example.partymod.network.PartyActionPayload;
import com.mojang.authlib.GameProfile;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import xaero.common.XaeroMinimapSession;
import xaero.hud.minimap.player.tracker.system.IRenderedPlayerTracker;

// Stand-in host: loads the mod as NeoForge does, runs one server and plays the players' client, one stdin line at a time.
public class Host {
    final Map<String, CompoundTag> files = new HashMap<>();
    final Scoreboard scoreboard = new Scoreboard();
    final Map<UUID, Map<AttachmentType<?>, Tag>> playerFiles = new HashMap<>();
    final List<String> joined = new ArrayList<>();
    MinecraftServer server = new MinecraftServer(files, scoreboard);

    Host() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        ModList.LOADED.add("xaerominimap");
        var modBus = BusBuilder.builder().build();
        new PartyMod(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        XaeroMinimapSession.current = new XaeroMinimapSession();
    }

    public static void main(String[] args) {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Host()::line);
    }

    void line(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].equals("restart")) {
            List<ServerPlayer> online = new ArrayList<>(server.getPlayerList().players);
            online.forEach(this::logout);
            server.overworld().getDataStorage().save();
            server = new MinecraftServer(files, scoreboard);
            online.forEach(p -> join(p.getScoreboardName()));
        } else if (w[0].equals("minimap")) {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            XaeroMinimapSession.getCurrentSession().getModMain().getPlayerTrackerSystemManager().systems.forEach(this::print);
        } else if (!w[0].isEmpty()) {
            ServerPlayer player = join(w[0]);
            String arg = w.length > 2 ? w[2] : "";
            UUID id = arg.length() == 36 ? UUID.fromString(arg) : null;
            switch (w.length > 1 ? w[1] : "join") {
                case "join" -> {}
                case "logout" -> logout(player);
                case "create", "leave", "invite", "accept", "kick" -> PayloadRegistrar.send(PayloadRegistrar.TO_SERVER,
                    new PartyActionPayload(PartyActionPayload.Action.valueOf(w[1].toUpperCase()), id, id == null ? arg : ""), player);
                default -> System.out.println("unknown action: " + w[1]);
            }
        }
    }

    ServerPlayer join(String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player != null) return player;
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        if (!joined.contains(name)) {
            joined.add(name);
            UsernameCache.setUsername(id, name);
            System.out.println(name + " " + id);
        }
        player = new ServerPlayer(server, new GameProfile(id, name), 10 * (joined.indexOf(name) + 1));
        for (var saved : playerFiles.getOrDefault(id, Map.of()).entrySet()) {
            INBTSerializable<Tag> data = (INBTSerializable<Tag>) saved.getKey().factory().get();
            data.deserializeNBT(null, saved.getValue());
            player.attachments.put(saved.getKey(), data);
        }
        server.getPlayerList().players.add(player);
        return player;
    }

    void logout(ServerPlayer player) {
        Map<AttachmentType<?>, Tag> saved = new HashMap<>();
        player.attachments.forEach((type, data) -> saved.put(type, ((INBTSerializable<?>) data).serializeNBT(null)));
        playerFiles.put(player.getUUID(), saved);
        server.getPlayerList().players.remove(player);
    }

    <P> void print(String id, IRenderedPlayerTracker<P> tracker) {
        var r = tracker.getReader();
        tracker.getTrackedPlayerIterator().forEachRemaining(p -> System.out.println(id + " " + UsernameCache.getLastKnownUsername(r.getId(p))
            + " " + r.getId(p) + " " + r.getX(p) + " " + r.getY(p) + " " + r.getZ(p) + " " + r.getDimension(p).location()));
    }
}
