package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

// Stand-in for NeoForge's DeferredRegister: its values come to be once it is registered on the mod bus.
public class DeferredRegister<T> {
    final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
    final Map<String, T> values = new HashMap<>();
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(); }
    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) { entries.put(name, factory); return () -> (I) values.get(name); }
    public void register(IEventBus modBus) { entries.forEach((name, factory) -> values.put(name, factory.get())); }
}
