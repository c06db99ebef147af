package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;

// Stand-in for NeoForge.
public class DeferredRegister<T> {
    final Map<Supplier<?>, Object> values = new LinkedHashMap<>();
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) { values.put(factory, null); return () -> (I) values.get(factory); }
    /**
     * Builds entries at once, not on NeoForge's registry event.
     */
    public void register(IEventBus modBus) { values.replaceAll((factory, value) -> factory.get()); }
}
