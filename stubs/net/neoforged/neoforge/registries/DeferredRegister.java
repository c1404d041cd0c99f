package net.neoforged.neoforge.registries;
// Stand-in for DeferredRegister (not served here): fills its registry.

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registryKey, String namespace, List<Consumer<MappedRegistry<T>>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new ArrayList<>());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return this.register(name, id -> supplier.get());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
        // Duplicate names are accepted here; NeoForge throws on them.
        DeferredHolder<T, I> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(this.namespace, name));
        this.entries.add(registry -> {
            holder.value = factory.apply(holder.id);
            registry.register(holder.id, holder.value);
        });
        return holder;
    }

    public void register(IEventBus bus) {
        // Calling this twice adds two listeners; NeoForge throws on a second call.
        bus.addListener(RegisterEvent.class, this::onRegister);
    }

    private void onRegister(RegisterEvent event) {
        if (event.registry.key().equals(this.registryKey)) {
            this.entries.forEach(entry -> entry.accept((MappedRegistry<T>) event.registry));
        }
    }
}
