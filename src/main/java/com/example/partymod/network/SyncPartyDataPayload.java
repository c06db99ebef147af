/*
 * Server-to-client snapshot of one party: its id, owner, members in join order and stored names,
 * plus health, max health and dimension id for members who are online. syncToParty builds one
 * payload from the saved party and sends that same payload to each online member. The client
 * handler stores it in ClientPartyData, where a null party id reads as no party. The codec writes
 * the fields in a fixed order and reads them back in the same order, with the two UUIDs wrapped as
 * optionals so that null survives the trip.
 */
package com.example.partymod.network;

import com.example.partymod.party.ModAttachments;
import com.example.partymod.party.Party;
import com.example.partymod.party.PartyManager;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Данные пати для клиента; partyId=null очищает их.
 */
public record SyncPartyDataPayload(UUID partyId, UUID owner, List<UUID> members, Map<UUID, String> names,
        Map<UUID, Float> health, Map<UUID, Float> maxHealth, Map<UUID, String> dimensions) implements CustomPacketPayload {

    public static final Type<SyncPartyDataPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("partysystem", "sync_party_data")
    );

    /**
     * Wrapped as an optional because partyId and owner may be null, and the plain UUID codec needs
     * a value.
     */
    private static final StreamCodec<ByteBuf, Optional<UUID>> OPTIONAL_UUID = ByteBufCodecs.optional(UUIDUtil.STREAM_CODEC);
    private static final StreamCodec<ByteBuf, List<UUID>> UUID_LIST = ByteBufCodecs.collection(ArrayList::new, UUIDUtil.STREAM_CODEC);
    private static final StreamCodec<ByteBuf, Map<UUID, String>> STRING_MAP = ByteBufCodecs.map(HashMap::new, UUIDUtil.STREAM_CODEC, ByteBufCodecs.STRING_UTF8);
    private static final StreamCodec<ByteBuf, Map<UUID, Float>> FLOAT_MAP = ByteBufCodecs.map(HashMap::new, UUIDUtil.STREAM_CODEC, ByteBufCodecs.FLOAT);

    public static final StreamCodec<ByteBuf, SyncPartyDataPayload> STREAM_CODEC = StreamCodec.of(
        (buf, payload) -> {
            // The decoder's constructor arguments must follow this exact write order. health and
            // maxHealth use the same codec, so swapping them would still compile but would mix the
            // two maps up.
            OPTIONAL_UUID.encode(buf, Optional.ofNullable(payload.partyId));
            OPTIONAL_UUID.encode(buf, Optional.ofNullable(payload.owner));
            UUID_LIST.encode(buf, payload.members);
            STRING_MAP.encode(buf, payload.names);
            FLOAT_MAP.encode(buf, payload.health);
            FLOAT_MAP.encode(buf, payload.maxHealth);
            STRING_MAP.encode(buf, payload.dimensions);
        },
        buf -> new SyncPartyDataPayload(OPTIONAL_UUID.decode(buf).orElse(null), OPTIONAL_UUID.decode(buf).orElse(null),
            UUID_LIST.decode(buf), STRING_MAP.decode(buf), FLOAT_MAP.decode(buf), FLOAT_MAP.decode(buf), STRING_MAP.decode(buf))
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Всем участникам онлайн
    public static void syncToParty(ServerPlayer player) {
        // A player with no party has a null party id, HashMap.get(null) then gives null, and the
        // method returns without sending anything.
        Party party = PartyManager.get(player.level()).getParty(player.getData(ModAttachments.PLAYER_PARTY).getPartyId());
        if (party == null) return;
        List<ServerPlayer> online = new ArrayList<>();
        Map<UUID, Float> health = new HashMap<>();
        Map<UUID, Float> maxHealth = new HashMap<>();
        Map<UUID, String> dimensions = new HashMap<>();
        for (UUID memberId : party.getMembers()) {
            ServerPlayer member = player.server.getPlayerList().getPlayer(memberId);
            // Offline members are skipped: they get no packet and no health, max health or
            // dimension entry, but they stay in the member list and in the names.
            if (member == null) continue;
            online.add(member);
            // Refreshes this member's stored name from the live profile; these names go to the
            // client and also into Party.save.
            party.setPlayerName(memberId, member.getGameProfile().getName());
            health.put(memberId, member.getHealth());
            maxHealth.put(memberId, member.getMaxHealth());
            // The dimension is sent as its id text, for example "minecraft:overworld".
            dimensions.put(memberId, member.level().dimension().location().toString());
        }
        // The member list and the names are copied, so later changes to the party on the server
        // leave this payload as it was.
        SyncPartyDataPayload payload = new SyncPartyDataPayload(party.getId(), party.getOwner(),
            new ArrayList<>(party.getMembers()), new HashMap<>(party.names), health, maxHealth, dimensions);
        // One payload object is built once and sent to every online member.
        online.forEach(member -> PacketDistributor.sendToPlayer(member, payload));
    }

    public static void handle(SyncPartyDataPayload payload, IPayloadContext context) {
        // Runs on the main thread and replaces the client's previous snapshot outright.
        context.enqueueWork(() -> ClientPartyData.set(payload));
    }
}
