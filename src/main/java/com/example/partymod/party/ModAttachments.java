/*
 * Registers the per-player attachment that holds a player's party id, under the partysystem
 * namespace; PLAYER_PARTY resolves only after ATTACHMENT_TYPES is registered on the mod bus.
 * copyOnDeath keeps the attachment through a respawn after death.
 */
package com.example.partymod.party;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Данные игрока.
 */
public class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
        DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "partysystem");

    public static final Supplier<AttachmentType<PlayerPartyData>> PLAYER_PARTY = ATTACHMENT_TYPES.register(
        "player_party", () -> AttachmentType.serializable(PlayerPartyData::new).copyOnDeath().build());
}
