/*
 * One party, kept in memory and in world save data: an id, an owner, members in join order, a
 * UUID-to-name map and a set of pending invites. save writes each member with their name, and load
 * reads them back in list order, so both the join order and the names survive a restart. Invites
 * are not written, so they are lost on reload. The member list and the maps are public and
 * returned directly, so callers change them in place.
 */
package com.example.partymod.party;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

/**
 * Пати: владелец, участники по порядку вступления, имена, приглашённые.
 */
public class Party {

    private final UUID id;
    private UUID owner;
    public final List<UUID> membersOrdered = new ArrayList<>();
    public final Map<UUID, String> names = new HashMap<>();
    public final Set<UUID> invites = new HashSet<>();

    public Party(UUID id, UUID owner) {
        this.id = id;
        this.owner = owner;
    }

    public UUID getId() {
        return id;
    }

    public UUID getOwner() {
        return owner;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    public boolean isOwner(UUID player) {
        // The owner must be non-null here, or this call throws.
        return owner.equals(player);
    }

    public List<UUID> getMembers() {
        return membersOrdered;
    }

    public boolean isMember(UUID player) {
        return membersOrdered.contains(player);
    }

    public void addMember(UUID player) {
        // There is no duplicate check, so adding the same player twice lists them twice.
        membersOrdered.add(player);
    }

    public void removeMember(UUID player) {
        // Removes only the first occurrence of the player, and drops their stored name too.
        membersOrdered.remove(player);
        names.remove(player);
    }

    public void setPlayerName(UUID player, String name) {
        names.put(player, name);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putUUID("id", id);
        tag.putUUID("owner", owner);
        ListTag members = new ListTag();
        // Members are written as a list of id and name entries in join order; load relies on this
        // order to rebuild the join order.
        for (UUID member : membersOrdered) {
            CompoundTag entry = new CompoundTag();
            entry.putUUID("id", member);
            entry.putString("name", names.get(member));
            members.add(entry);
        }
        tag.put("members", members);
        return tag;
    }

    public static Party load(CompoundTag tag) {
        Party party = new Party(tag.getUUID("id"), tag.getUUID("owner"));
        for (Tag entry : tag.getList("members", Tag.TAG_COMPOUND)) {
            CompoundTag member = (CompoundTag) entry;
            party.addMember(member.getUUID("id"));
            party.setPlayerName(member.getUUID("id"), member.getString("name"));
        }
        return party;
    }
}
