package org.hp.target_dummy_dependency_fix;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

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
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.hp.target_dummy_dependency_fix.compat.misc.RegSupplier;
import org.hp.target_dummy_dependency_fix.compat.platform.RegHelper;
import org.hp.target_dummy_dependency_fix.compat.platform.configs.ConfigBuilder;
import org.hp.target_dummy_dependency_fix.compat.platform.configs.ConfigType;
import org.hp.target_dummy_dependency_fix.compat.util.Utils;

public class ExampleHost {
    public static final IEventBus BUS = BusBuilder.builder().build();

    static {
        FMLEnvironment.dist = Dist.CLIENT;
        ModList.get().loaded = Set.of(TargetDummyDependencyFix.MOD_ID, "dummmmmmy");
        ModLoadingContext.get().activeContainer = new ModContainer(TargetDummyDependencyFix.MOD_ID);
        new TargetDummyDependencyFix(BUS);
    }

    public static void main(String[] args) {
        Item armorStand = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", "armor_stand"), armorStand);
        ResourceKey<CreativeModeTab> tab = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab"), Identifier.fromNamespaceAndPath("minecraft", "combat"));
        Identifier id = Identifier.fromNamespaceAndPath("dummmmmmy", "target_dummy");
        RegSupplier<EntityType<LivingEntity>> dummy = RegHelper.registerEntityType(id, new EntityType.Builder<>());
        RegSupplier<Item> item = RegHelper.registerItem(id, Item::new);
        RegHelper.addAttributeRegistration(event -> event.register(dummy.get(), new AttributeSupplier.Builder()));
        RegHelper.addItemsToTabsRegistration(event -> event.addBefore(tab, stack -> stack.getItem() == armorStand, item.get()));
        ConfigBuilder config = ConfigBuilder.create(Identifier.fromNamespaceAndPath("dummmmmmy", "common"), ConfigType.COMMON);
        Supplier<Integer> maxDps = config.define("max_dps", 100, 1, 10000);
        String fileName = config.build().config().fileName();

        BUS.start();
        BUS.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        BUS.post(new RegisterEvent(BuiltInRegistries.ITEM));
        BUS.post(new RegisterEvent(BuiltInRegistries.PARTICLE_TYPE));
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        BUS.post(new EntityAttributeCreationEvent(attributes));
        List<ItemStack> entries = new ArrayList<>(List.of(new ItemStack(armorStand)));
        BUS.post(new BuildCreativeModeTabContentsEvent(tab, entries));
        ConfigTracker.INSTANCE.loadConfigs(ConfigType.COMMON.toForgeType(), Path.of(args.length > 0 ? args[0] : "config"));

        System.out.println(Utils.getID(dummy.get()) + " attributes: " + attributes.containsKey(dummy.get()) + ", item: " + BuiltInRegistries.ITEM.getKey(item.get()));
        System.out.println(tab.identifier() + ": " + entries.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
        System.out.println(fileName + ": max_dps = " + maxDps.get());
    }
}
