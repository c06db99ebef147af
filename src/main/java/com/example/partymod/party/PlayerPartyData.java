/*
 * Per-player attachment holding the id of the player's party, or null when the player is in none.
 * It writes a compound with a single "partyId" entry only when the id is set. Reading a tag
 * without that key resets the id to null, so a saved empty tag comes back as no party.
 */
package com.example.partymod.party;

import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

/**
 * id пати игрока (null — не в пати).
 */
public class PlayerPartyData implements INBTSerializable<CompoundTag> {

    private UUID partyId;

    public boolean isInParty() {
        return partyId != null;
    }

    public UUID getPartyId() {
        return partyId;
    }

    public void setPartyId(UUID partyId) {
        this.partyId = partyId;
    }

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        if (partyId != null) tag.putUUID("partyId", partyId);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        partyId = tag.contains("partyId") ? tag.getUUID("partyId") : null;
    }
}
