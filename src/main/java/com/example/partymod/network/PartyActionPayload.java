/*
 * Carries a client's party command to the server and applies it there. The codec writes the action
 * as its lowercase name, then an optional UUID, then a UTF-8 name string. handle() queues work on
 * the server thread, loads the PartyManager for the sender's level and the sender's PLAYER_PARTY
 * attachment, and switches on the action. Each branch checks its preconditions and sends a
 * translatable system message on failure. On success it changes Party and PlayerPartyData, calls
 * markDirty, updates scoreboard teams through PartyTeamSync and sends SyncPartyDataPayload to
 * clients. A leaving or kicked online player receives a sync payload with nulls and empty
 * collections, which clears that client's view of the party.
 */
package com.example.partymod.network;

import com.example.partymod.party.ModAttachments;
import com.example.partymod.party.Party;
import com.example.partymod.party.PartyManager;
import com.example.partymod.party.PartyTeamSync;
import com.example.partymod.party.PlayerPartyData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.StringRepresentable;
import net.neoforged.neoforge.common.UsernameCache;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Пакет действий клиента с пати (create, leave, invite, accept, kick).
 *
 * action=CREATE:   игрок создаёт пати и становится владельцем
 * action=LEAVE:    игрок покидает пати
 * action=INVITE:   владелец пати приглашает игрока targetName (или target)
 * action=ACCEPT:   игрок вступает в пати пригласившего с именем targetName (или target)
 * action=KICK:     владелец кикает игрока target (или targetName); офлайн — только по target
 */
public record PartyActionPayload(Action action, UUID target, String targetName) implements CustomPacketPayload {

    /**
     * Identifier that ties this payload type to its codec and handler on the network channel.
     */
    public static final Type<PartyActionPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("partysystem", "party_action")
    );

    /**
     * target may be null, so it is wrapped in Optional on write and an absent value decodes back
     * to null. targetName is written as a plain string, so senders pass an empty string for "no
     * name", which is what the branches test with isEmpty().
     */
    public static final StreamCodec<ByteBuf, PartyActionPayload> STREAM_CODEC = StreamCodec.composite(
        Action.STREAM_CODEC, PartyActionPayload::action,
        ByteBufCodecs.optional(UUIDUtil.STREAM_CODEC), payload -> Optional.ofNullable(payload.target),
        ByteBufCodecs.STRING_UTF8, PartyActionPayload::targetName,
        (action, targetOpt, targetName) -> new PartyActionPayload(action, targetOpt.orElse(null), targetName)
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(PartyActionPayload payload, IPayloadContext context) {
        // Work on party state runs on the main server thread rather than the network thread. Each
        // return inside a case leaves only this lambda.
        context.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) context.player();
            PartyManager manager = PartyManager.get(player.level());
            PlayerPartyData playerData = player.getData(ModAttachments.PLAYER_PARTY);

            switch (payload.action) {

                // ---- CREATE ----
                case CREATE -> {
                    // A player can own or belong to at most one party; the attachment's party id
                    // is the check.
                    if (playerData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.already_in_party"));
                        return;
                    }
                    // The new party's id goes into the creator's attachment before the team and
                    // client sync, so syncToParty can find the party through the player.
                    Party party = manager.createParty(player.getUUID());
                    playerData.setPartyId(party.getId());
                    manager.markDirty();
                    PartyTeamSync.addToTeam(player.getServer(), party.getId(), player);
                    SyncPartyDataPayload.syncToParty(player);
                    player.sendSystemMessage(Component.translatable("message.partymod.party_created"));
                }

                // ---- LEAVE ----
                case LEAVE -> {
                    if (!playerData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.not_in_party"));
                        return;
                    }
                    Party party = manager.getParty(playerData.getPartyId());
                    // The attachment points to a party the manager no longer holds, so the stale
                    // id is cleared and nothing else changes.
                    if (party == null) {
                        playerData.setPartyId(null);
                        player.sendSystemMessage(Component.translatable("message.partymod.data_cleared"));
                        return;
                    }

                    // Ownership and id are read before removeMember and used later for handover,
                    // team removal and the new-owner message.
                    boolean wasOwner = party.isOwner(player.getUUID());
                    UUID partyId = party.getId();
                    party.removeMember(player.getUUID());
                    playerData.setPartyId(null);
                    PartyTeamSync.removeFromTeam(player.getServer(), partyId, player);
                    manager.markDirty();

                    // Если пати пустая — удалить
                    if (party.getMembers().isEmpty()) {
                        manager.removeParty(partyId);
                        PartyTeamSync.removeTeam(player.getServer(), partyId);
                    } else {
                        // Передача владения первому в очереди
                        if (wasOwner) {
                            // The party is not empty here, and the first entry of membersOrdered
                            // becomes owner; for example, with [B, C] left after owner A leaves, B
                            // takes over.
                            UUID newOwner = party.membersOrdered.get(0);
                            party.setOwner(newOwner);
                            manager.markDirty();
                        }
                        // Синхронизировать оставшихся (owner тоже)
                        for (UUID memberId : party.getMembers()) {
                            ServerPlayer remaining = player.server.getPlayerList().getPlayer(memberId);
                            if (remaining != null) {
                                SyncPartyDataPayload.syncToParty(remaining);
                                break;
                            }
                        }
                    }
                    // Очистить данные уходящего игрока на его стороне
                    PacketDistributor.sendToPlayer(player, new SyncPartyDataPayload(
                        null, null, new ArrayList<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>()));

                    player.sendSystemMessage(Component.translatable("message.partymod.you_left"));

                    // Уведомить оставшихся
                    for (UUID memberId : party.getMembers()) {
                        ServerPlayer member = player.server.getPlayerList().getPlayer(memberId);
                        if (member != null) {
                            member.sendSystemMessage(Component.translatable("message.partymod.player_left", player.getName().getString()));
                        }
                    }
                    // The new-owner notice is skipped when the party was dissolved or the new
                    // owner is offline.
                    if (wasOwner && !party.getMembers().isEmpty()) {
                        UUID newOwner = party.getOwner();
                        ServerPlayer newOwnerPlayer = player.server.getPlayerList().getPlayer(newOwner);
                        if (newOwnerPlayer != null) {
                            newOwnerPlayer.sendSystemMessage(Component.translatable("message.partymod.new_owner"));
                        }
                    }
                }

                // ---- INVITE ----
                case INVITE -> {
                    if (!playerData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.not_in_party"));
                        return;
                    }
                    Party party = manager.getParty(playerData.getPartyId());
                    if (party == null) {
                        player.sendSystemMessage(Component.translatable("message.partymod.party_not_found"));
                        return;
                    }
                    // Only the owner may invite, so a plain member gets a refusal before any
                    // lookup happens.
                    if (!party.isOwner(player.getUUID())) {
                        player.sendSystemMessage(Component.translatable("message.partymod.only_owner_invite"));
                        return;
                    }

                    ServerPlayer targetPlayer = null;
                    // A non-empty name takes priority over the UUID, and both lookups find only
                    // online players. Example: targetName "" with target set falls back to the
                    // UUID lookup.
                    if (!payload.targetName.isEmpty()) {
                        targetPlayer = player.server.getPlayerList().getPlayerByName(payload.targetName);
                    } else if (payload.target != null) {
                        targetPlayer = player.server.getPlayerList().getPlayer(payload.target);
                    }

                    if (targetPlayer == null) {
                        player.sendSystemMessage(Component.translatable("message.partymod.player_not_found"));
                        return;
                    }

                    PlayerPartyData targetData = targetPlayer.getData(ModAttachments.PLAYER_PARTY);
                    // Players already in any party cannot be invited, even by their own party.
                    if (targetData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.target_already_in_party", targetPlayer.getName().getString()));
                        return;
                    }

                    // Отправить запрос приглашения
                    party.invites.add(targetPlayer.getUUID());
                    // The notice carries the inviter's UUID, which the client can send back as the
                    // target of ACCEPT.
                    PacketDistributor.sendToPlayer(targetPlayer, new InviteNotifyPayload(player.getUUID()));
                    player.sendSystemMessage(Component.translatable("message.partymod.invite_sent", targetPlayer.getName().getString()));
                }

                // ---- ACCEPT ----
                case ACCEPT -> {
                    // The inviter is resolved the same way as in INVITE, name first and then UUID,
                    // and must be online to accept.
                    ServerPlayer inviter = null;
                    if (!payload.targetName.isEmpty()) {
                        inviter = player.server.getPlayerList().getPlayerByName(payload.targetName);
                    } else if (payload.target != null) {
                        inviter = player.server.getPlayerList().getPlayer(payload.target);
                    }
                    
                    if (inviter == null) {
                        player.sendSystemMessage(Component.translatable("message.partymod.inviter_offline"));
                        return;
                    }
                    
                    PlayerPartyData inviterData = inviter.getData(ModAttachments.PLAYER_PARTY);
                    if (!inviterData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.not_in_party"));
                        return;
                    }
                    if (playerData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.already_in_party"));
                        return;
                    }

                    // The party comes from the inviter's current attachment, so an invite only
                    // works while the inviter is still in that party.
                    Party party = manager.getParty(inviterData.getPartyId());
                    if (party == null) {
                        player.sendSystemMessage(Component.translatable("message.partymod.party_not_found"));
                        return;
                    }
                    // remove both checks for and consumes the invite, so one invite admits the
                    // player once; a second ACCEPT gets no_invite.
                    if (!party.invites.remove(player.getUUID())) {
                        player.sendSystemMessage(Component.translatable("message.partymod.no_invite"));
                        return;
                    }

                    party.addMember(player.getUUID());
                    // The game-profile name is stored with the member, giving the party a display
                    // name for this UUID.
                    party.setPlayerName(player.getUUID(), player.getGameProfile().getName());
                    PartyManager.get(player.level()).markDirty();
                    playerData.setPartyId(party.getId());
                    manager.markDirty();
                    // Team membership is added after the attachment update, mirroring the CREATE
                    // order.
                    PartyTeamSync.addToTeam(player.getServer(), party.getId(), player);

                    player.sendSystemMessage(Component.translatable("message.partymod.accepted"));
                    // Обновить данные у приглашённого и лидера
                    SyncPartyDataPayload.syncToParty(inviter);
                }

                // ---- KICK ----
                case KICK -> {
                    if (!playerData.isInParty()) {
                        player.sendSystemMessage(Component.translatable("message.partymod.not_in_party"));
                        return;
                    }
                    Party party = manager.getParty(playerData.getPartyId());
                    if (party == null) {
                        player.sendSystemMessage(Component.translatable("message.partymod.party_not_found"));
                        return;
                    }
                    // Only the owner may kick.
                    if (!party.isOwner(player.getUUID())) {
                        player.sendSystemMessage(Component.translatable("message.partymod.only_owner_kick"));
                        return;
                    }
                    
                    ServerPlayer targetPlayer = null;
                    // Unlike INVITE, the UUID is tried first, since the offline branch below can
                    // only work from a UUID.
                    if (payload.target != null) {
                        targetPlayer = player.server.getPlayerList().getPlayer(payload.target);
                    } else if (!payload.targetName.isEmpty()) {
                        targetPlayer = player.server.getPlayerList().getPlayerByName(payload.targetName);
                    }

                    if (targetPlayer != null) {
                        // The owner cannot kick themselves; LEAVE is the path for that.
                        if (targetPlayer.getUUID().equals(player.getUUID())) {
                            player.sendSystemMessage(Component.translatable("message.partymod.cannot_kick_self"));
                            return;
                        }
                        if (!party.isMember(targetPlayer.getUUID())) {
                            player.sendSystemMessage(Component.translatable("message.partymod.member_not_in_party"));
                            return;
                        }

                        // The member is removed from the party and the attachment is cleared, then
                        // state is saved, the team is updated, the party is synced, and finally
                        // the kicked client is wiped.
                        party.removeMember(targetPlayer.getUUID());
                        PlayerPartyData targetData = targetPlayer.getData(ModAttachments.PLAYER_PARTY);
                        targetData.setPartyId(null);
                        manager.markDirty();
                        PartyTeamSync.removeFromTeam(player.getServer(), party.getId(), targetPlayer);
                        SyncPartyDataPayload.syncToParty(player);
                        // Очистить данные у кикнутого
                        PacketDistributor.sendToPlayer(targetPlayer, new SyncPartyDataPayload(
                            null, null, new ArrayList<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>()));

                        targetPlayer.sendSystemMessage(Component.translatable("message.partymod.you_were_kicked"));
                        player.sendSystemMessage(Component.translatable("message.partymod.kicked_player", targetPlayer.getName().getString()));
                    } else {
                        // Офлайн-кик по UUID
                        UUID targetUuid = payload.target;
                        if (targetUuid != null && party.isMember(targetUuid)) {
                            // The same self-kick check runs here because the owner's UUID passes
                            // the isMember test above.
                            if (targetUuid.equals(player.getUUID())) {
                                player.sendSystemMessage(Component.translatable("message.partymod.cannot_kick_self"));
                                return;
                            }
                            party.removeMember(targetUuid);
                            manager.markDirty();
                            
                            // The team entry is removed by the last name NeoForge's UsernameCache
                            // holds for this UUID, as no entity is available.
                            String offlineName = UsernameCache.getLastKnownUsername(targetUuid);
                            if (offlineName != null) {
                                PartyTeamSync.removeFromTeamByName(player.getServer(), party.getId(), offlineName);
                            }
                            SyncPartyDataPayload.syncToParty(player);
                            if (offlineName == null) {
                                // Without a cached name, the message shows the first 8 characters
                                // of the UUID, e.g. "123e4567" from
                                // "123e4567-e89b-12d3-a456-426614174000".
                                offlineName = targetUuid.toString().substring(0, 8);
                            }
                            player.sendSystemMessage(Component.translatable("message.partymod.kicked_player", offlineName));
                        } else {
                            player.sendSystemMessage(Component.translatable("message.partymod.member_not_in_party"));
                        }
                    }
                }
            }
        });
    }

    /**
     * Actions travel as strings, not ordinals, so the wire form is the lowercase constant name.
     */
    public enum Action implements StringRepresentable {
        CREATE,
        LEAVE,
        INVITE,
        ACCEPT,
        KICK;

        /**
         * Decoding upper-cases with Locale.ROOT before valueOf, so "kick" becomes KICK on any
         * server locale. Under a Turkish default locale, "invite" would otherwise become "INVİTE"
         * and fail to match. An unknown string makes valueOf throw IllegalArgumentException.
         */
        public static final StreamCodec<ByteBuf, Action> STREAM_CODEC =
                ByteBufCodecs.STRING_UTF8.map(
                        name -> Action.valueOf(name.toUpperCase(Locale.ROOT)),
                        Action::getSerializedName
                );

        @Override
        public String getSerializedName() {
            // The same lowercase form serves both the stream codec and StringRepresentable users.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
