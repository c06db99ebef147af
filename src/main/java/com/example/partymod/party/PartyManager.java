/*
 * World saved data that maps every party by its id. get always reads it from the overworld's data
 * storage under one name, so all dimensions share one instance, created empty or loaded from the
 * saved tag on first use. Changes are written only after markDirty, because save runs for dirty
 * data. Each party is stored as one tag in a list, and load rebuilds the map keyed by party id.
 */
package com.example.partymod.party;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Все пати; сохраняются с миром.
 */
public class PartyManager extends SavedData {

    private final Map<UUID, Party> parties = new HashMap<>();

    public static PartyManager get(Level level) {
        return level.getServer().overworld().getDataStorage().computeIfAbsent(
            new SavedData.Factory<>(PartyManager::new, PartyManager::load, null), "partysystem_parties");
    }

    public Party createParty(UUID owner) {
        // The owner becomes the first member, so the owner is at index 0 of the join order.
        Party party = new Party(UUID.randomUUID(), owner);
        party.addMember(owner);
        parties.put(party.getId(), party);
        return party;
    }

    public Party getParty(UUID id) {
        return parties.get(id);
    }

    public void removeParty(UUID id) {
        parties.remove(id);
    }

    public void markDirty() {
        // Call this after any change to a party, or that change is not written on the next save.
        setDirty();
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = new ListTag();
        parties.values().forEach(party -> list.add(party.save()));
        tag.put("parties", list);
        return tag;
    }

    public static PartyManager load(CompoundTag tag, HolderLookup.Provider provider) {
        PartyManager manager = new PartyManager();
        for (Tag entry : tag.getList("parties", Tag.TAG_COMPOUND)) {
            Party party = Party.load((CompoundTag) entry);
            manager.parties.put(party.getId(), party);
        }
        return manager;
    }
}
