/*
 * Holds the last party payload the client received, replaced whole on each sync. Before any sync
 * the client is in no party and has an empty member list, and a payload with a null party id also
 * reads as no party.
 */
package com.example.partymod.network;

import java.util.List;
import java.util.UUID;

/**
 * Последние данные пати на клиенте.
 */
public class ClientPartyData {

    private static SyncPartyDataPayload data;

    public static void set(SyncPartyDataPayload payload) {
        data = payload;
    }

    public static boolean isInParty() {
        return data != null && data.partyId() != null;
    }

    public static List<UUID> getMembers() {
        return data == null ? List.of() : data.members();
    }
}
