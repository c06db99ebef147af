package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

// Stand-in for NeoForge.
public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
