/*
 * Sets the mod up when NeoForge constructs it. It registers the player attachment types on the mod
 * bus and adds the payload registration listener. It registers the minimap plugin only when the
 * xaerominimap mod is loaded. The listener declares one client-to-server packet for party actions
 * and two server-to-client packets, one for party sync data and one for invite notices.
 */
package com.example.partymod;

import com.example.partymod.compat.XaerosMinimapPlugin;
import com.example.partymod.network.InviteNotifyPayload;
import com.example.partymod.network.PartyActionPayload;
import com.example.partymod.network.SyncPartyDataPayload;
import com.example.partymod.party.ModAttachments;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Мод пати: данные игрока, пакеты, Xaero's Minimap.
 */
@Mod("partysystem")
public class PartyMod {

    public PartyMod(IEventBus modBus) {
        ModAttachments.ATTACHMENT_TYPES.register(modBus);
        modBus.addListener(PartyMod::registerPayloads);
        if (ModList.get().isLoaded("xaerominimap")) XaerosMinimapPlugin.register();
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
            .playToServer(PartyActionPayload.TYPE, PartyActionPayload.STREAM_CODEC, PartyActionPayload::handle)
            .playToClient(SyncPartyDataPayload.TYPE, SyncPartyDataPayload.STREAM_CODEC, SyncPartyDataPayload::handle)
            .playToClient(InviteNotifyPayload.TYPE, InviteNotifyPayload.STREAM_CODEC, InviteNotifyPayload::handle);
    }
}
