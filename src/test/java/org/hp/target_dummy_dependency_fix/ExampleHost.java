/*
 * Runs the mod's registration helpers end to end without a game. A static block fakes a client
 * environment with the mod and dummmmmmy loaded, then builds the mod on a standalone event bus.
 * run queues registration, attribute, setup, creative-tab and config listeners through RegHelper,
 * PlatHelper and ConfigBuilder. It then starts the bus, posts the matching events itself, loads
 * configs from the given directory, and returns one text line per observed result. Every listener
 * is queued before any event is posted, and the registry events go first because later listeners
 * read the registered suppliers.
 */
package org.hp.target_dummy_dependency_fix;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.hp.target_dummy_dependency_fix.compat.platform.PlatHelper;
import org.hp.target_dummy_dependency_fix.compat.platform.RegHelper;
import org.hp.target_dummy_dependency_fix.compat.platform.configs.ConfigBuilder;
import org.hp.target_dummy_dependency_fix.compat.platform.configs.ConfigType;
import org.hp.target_dummy_dependency_fix.compat.util.Utils;

public class ExampleHost {
    /**
     * A standalone bus shared with other tests, which post their own events on it.
     */
    public static final IEventBus BUS = BusBuilder.builder().build();

    static {
        // These globals are set before the mod constructor runs, so it sees a client dist,
        // dummmmmmy as loaded and its own container as active. The test later checks that
        // PlatHelper reports the same environment.
        FMLEnvironment.dist = Dist.CLIENT;
        ModList.get().loaded = Set.of(TargetDummyDependencyFix.MOD_ID, "dummmmmmy");
        ModLoadingContext.get().activeContainer = new ModContainer(TargetDummyDependencyFix.MOD_ID);
        new TargetDummyDependencyFix(BUS);
    }

    public static void main(String[] args) {
        // With no argument, configs are read from a config directory relative to the working
        // directory, and each result line is printed.
        run(Path.of(args.length > 0 ? args[0] : "config")).forEach(System.out::println);
    }

    static List<String> run(Path configs) {
        Item armorStand = new Item(new Item.Properties());
        // The armor stand is registered under minecraft:armor_stand so the tab predicate below can
        // match it by identity and the report can print its id.
        BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", "armor_stand"), armorStand);
        Identifier id = Identifier.fromNamespaceAndPath("dummmmmmy", "target_dummy");
        // Binds the RegHelper registrations that follow to BUS. The test shows that passing
        // something other than a bus throws IllegalArgumentException.
        RegHelper.startRegisteringFor(BUS);
        // These suppliers are only read inside listeners that run after the RegisterEvent posts
        // further down.
        Supplier<EntityType<LivingEntity>> dummy = RegHelper.registerEntityType(id, new EntityType.Builder<>());
        Supplier<Item> item = RegHelper.registerItem(id, Item::new);
        Supplier<SimpleParticleType> number = RegHelper.registerParticle(Identifier.fromNamespaceAndPath("dummmmmmy", "number"));
        List<String> lines = new ArrayList<>();
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        // Runs on FMLCommonSetupEvent, which is posted after registration and attribute creation.
        // So the expected line reads dummmmmmy:target_dummy, attributes: true and
        // dummmmmmy:number.
        PlatHelper.addCommonSetup(() -> lines.add("common setup: " + Utils.getID(dummy.get()) + ", attributes: " + attributes.containsKey(dummy.get()) + ", particle: " + BuiltInRegistries.PARTICLE_TYPE.getKey(number.get())));
        // Fills the map handed to EntityAttributeCreationEvent, which is what makes containsKey
        // true in the setup line.
        RegHelper.addAttributeRegistration(event -> event.register(dummy.get(), new AttributeSupplier.Builder()));
        List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
        // Each tab gets its own listener that inserts the dummy item before any armor stand.
        // Combat starts with one armor stand and ends as [target_dummy, armor_stand]. spawn_eggs
        // starts empty and still ends as [target_dummy], as the test expects.
        for (String tab : List.of("combat", "spawn_eggs")) {
            ResourceKey<CreativeModeTab> key = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab"), Identifier.fromNamespaceAndPath("minecraft", tab));
            RegHelper.addItemsToTabsRegistration(event -> event.addBefore(key, stack -> stack.getItem() == armorStand, item.get()));
            // The entries go into a fresh ArrayList because List.of is immutable and the listener
            // inserts into it.
            tabs.add(new BuildCreativeModeTabContentsEvent(key, new ArrayList<>(tab.equals("combat") ? List.of(new ItemStack(armorStand)) : List.of())));
        }
        // max_dps has default 100 and bounds 1 to 10000. The test writes max_dps = 250 into
        // dummmmmmy-common.toml in the config directory and expects 250 back.
        ConfigBuilder config = ConfigBuilder.create(Identifier.fromNamespaceAndPath("dummmmmmy", "common"), ConfigType.COMMON);
        Supplier<Integer> maxDps = config.define("max_dps", 100, 1, 10000);
        config.build();

        // The bus starts only after every listener above is queued. Events then go out in
        // dependency order: the three registries, attribute creation, common setup, and finally
        // tab contents.
        BUS.start();
        List.of(BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE).forEach(registry -> BUS.post(new RegisterEvent(registry)));
        BUS.post(new EntityAttributeCreationEvent(attributes));
        BUS.post(new FMLCommonSetupEvent());
        tabs.forEach(BUS::post);
        // Configs load last, so maxDps is read only after the file's values are in.
        ConfigTracker.INSTANCE.loadConfigs(ConfigType.COMMON.toForgeType(), configs);
        // Each line is the tab id followed by the ids of its parent entries, in list order.
        tabs.forEach(tab -> lines.add(tab.getTabKey().identifier() + ": " + tab.getParentEntries().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList()));
        lines.add("max_dps = " + maxDps.get());
        return lines;
    }
}
