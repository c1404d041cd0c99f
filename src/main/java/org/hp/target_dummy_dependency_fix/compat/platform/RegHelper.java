/*
 * Collects entity type, item and particle registrations into deferred registers under the
 * dummmmmmy namespace, along with attribute and creative-tab listeners, and wires all of them onto
 * a mod event bus. Each public registering method first makes sure the registers and event
 * handlers are attached to a bus, defaulting to CompatEventBus.get() unless startRegisteringFor
 * supplied one. When the bus later fires EntityAttributeCreationEvent or
 * BuildCreativeModeTabContentsEvent, the stored listeners run in the order they were added, each
 * receiving a small wrapper instead of the raw event. Synchronization on the class keeps
 * registration and dispatch from interleaving over the shared lists.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;
import org.hp.target_dummy_dependency_fix.compat.misc.RegSupplier;

public final class RegHelper {
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "dummmmmmy");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "dummmmmmy");
    private static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "dummmmmmy");
    /**
     * Listeners stay queued until the event fires; nothing removes them, so every one runs on each
     * firing.
     */
    private static final List<Consumer<AttributeEvent>> ATTRIBUTE_LISTENERS = new ArrayList<>();
    private static final List<Consumer<ItemToTabEvent>> TAB_LISTENERS = new ArrayList<>();
    /**
     * Last bus the registers were attached to; null before the first registration and compared by
     * identity.
     */
    private static IEventBus registeredBus;

    private RegHelper() {
    }

    public static synchronized <T extends Entity> RegSupplier<EntityType<T>> registerEntityType(Identifier id, Supplier<EntityType<T>> supplier) {
        registerBus();
        // Only the path of id is used, so the namespace is always the register's own: other:dummy
        // and dummmmmmy:dummy both register as dummmmmmy:dummy.
        return new RegSupplier<>(ENTITY_TYPES.register(id.getPath(), supplier));
    }

    public static synchronized <T extends Entity> RegSupplier<EntityType<T>> registerEntityType(Identifier id, EntityType.Builder<T> builder) {
        registerBus();
        // The builder is built lazily when the register fires, using a resource key made from the
        // id the register passes in.
        return new RegSupplier<>(ENTITY_TYPES.register(id.getPath(), key -> builder.build(ResourceKey.create(Registries.ENTITY_TYPE, key))));
    }

    public static synchronized RegSupplier<Item> registerItem(Identifier id, Supplier<Item> supplier) {
        registerBus();
        return new RegSupplier<>(ITEMS.register(id.getPath(), supplier));
    }

    public static synchronized RegSupplier<Item> registerItem(Identifier id, Function<Item.Properties, Item> factory) {
        registerBus();
        // The properties already carry the item's registry key before the factory sees them, so
        // the factory only adds its own settings.
        return new RegSupplier<>(ITEMS.register(id.getPath(), key -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, key)))));
    }

    public static synchronized RegSupplier<SimpleParticleType> registerParticle(Identifier id) {
        registerBus();
        return new RegSupplier<>(PARTICLES.register(id.getPath(), () -> new SimpleParticleType(true)));
    }

    public static synchronized void addAttributeRegistration(Consumer<AttributeEvent> listener) {
        registerBus();
        ATTRIBUTE_LISTENERS.add(listener);
    }

    public static synchronized void addItemsToTabsRegistration(Consumer<ItemToTabEvent> listener) {
        registerBus();
        TAB_LISTENERS.add(listener);
    }

    /**
     * Lets a caller choose the bus explicitly; anything that is not a NeoForge IEventBus raises
     * IllegalArgumentException.
     */
    public static synchronized void startRegisteringFor(Object bus) {
        if (bus instanceof IEventBus eventBus) {
            registerBus(eventBus);
            return;
        }
        throw new IllegalArgumentException("Expected a NeoForge mod event bus");
    }

    private static void registerBus() {
        registerBus(CompatEventBus.get());
    }

    private static void registerBus(IEventBus eventBus) {
        // Repeated calls with the same bus do nothing, but a different bus gets the registers and
        // handlers attached again and becomes the remembered one.
        if (registeredBus == eventBus) {
            return;
        }
        ENTITY_TYPES.register(eventBus);
        ITEMS.register(eventBus);
        PARTICLES.register(eventBus);
        eventBus.addListener(RegHelper::onAttributes);
        eventBus.addListener(RegHelper::onCreativeTab);
        registeredBus = eventBus;
    }

    private static synchronized void onAttributes(EntityAttributeCreationEvent event) {
        // Each builder is built at the moment a listener registers it, then put into the event for
        // that type.
        AttributeEvent wrapper = (type, builder) -> event.put(type, builder.build());
        ATTRIBUTE_LISTENERS.forEach(listener -> listener.accept(wrapper));
    }

    private static synchronized void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        ItemToTabEvent wrapper = new ItemToTabEventImpl(event);
        TAB_LISTENERS.forEach(listener -> listener.accept(wrapper));
    }

    public interface AttributeEvent {
        void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder);
    }

    public interface ItemToTabEvent {
        void addBefore(ResourceKey<CreativeModeTab> tab, Predicate<ItemStack> anchor, ItemLike... items);
    }

    private static final class ItemToTabEventImpl implements ItemToTabEvent {
        private final BuildCreativeModeTabContentsEvent event;

        private ItemToTabEventImpl(BuildCreativeModeTabContentsEvent event) {
            this.event = event;
        }

        @Override
        public void addBefore(ResourceKey<CreativeModeTab> tab, Predicate<ItemStack> anchor, ItemLike... items) {
            // The event fires per tab, so requests aimed at any other tab are dropped here.
            if (!this.event.getTabKey().equals(tab)) {
                return;
            }
            ItemStack anchorStack = null;
            // Only the first parent entry that matches the anchor is used.
            for (ItemStack entry : this.event.getParentEntries()) {
                if (anchor.test(entry)) {
                    anchorStack = entry;
                    break;
                }
            }
            // Example: items A and B with anchor X present are each inserted directly before X,
            // ending as A, B, X; with no match they are added through accept instead, in the same
            // order.
            for (ItemLike item : items) {
                ItemStack stack = new ItemStack(item);
                if (anchorStack == null) {
                    this.event.accept(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                } else {
                    this.event.insertBefore(anchorStack, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                }
            }
        }
    }
}
