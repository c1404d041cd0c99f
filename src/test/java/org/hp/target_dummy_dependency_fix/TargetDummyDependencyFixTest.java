/*
 * Checks the whole host run and the Moonlight-hiding mixin. The first test compares
 * ExampleHost.run's lines against the expected registrations, tab order and config value. It then
 * confirms the platform helpers see the environment that ExampleHost's static block set up. The
 * second test calls the mixin's private handler by reflection and checks that it cancels with
 * false only for moonlight.
 */
package org.hp.target_dummy_dependency_fix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import org.hp.target_dummy_dependency_fix.compat.platform.PlatHelper;
import org.hp.target_dummy_dependency_fix.compat.platform.RegHelper;
import org.hp.target_dummy_dependency_fix.mixin.MoonlightLoadCheckMixin;

class TargetDummyDependencyFixTest {
    @Test
    void exampleHostRegistersThroughTheModsBus(@TempDir Path config) throws Exception {
        // 250 differs from the default of 100, so the last expected line shows the file was
        // actually read.
        Files.writeString(config.resolve("dummmmmmy-common.toml"), "max_dps = 250");
        assertEquals(List.of("common setup: dummmmmmy:target_dummy, attributes: true, particle: dummmmmmy:number",
            "minecraft:combat: [dummmmmmy:target_dummy, minecraft:armor_stand]", "minecraft:spawn_eggs: [dummmmmmy:target_dummy]",
            "max_dps = 250"), ExampleHost.run(config));
        assertTrue(PlatHelper.isDev() && PlatHelper.isModLoaded("dummmmmmy") && PlatHelper.getPhysicalSide().isClient());
        // RegHelper accepts only an event bus, so a plain string is rejected.
        assertThrows(IllegalArgumentException.class, () -> RegHelper.startRegisteringFor("bus"));
    }

    @Test
    void mixinHidesMoonlightOnly() throws Exception {
        Method handler = MoonlightLoadCheckMixin.class.getDeclaredMethod("hideMoonlightCompatibilityStub", String.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // One callback, starting with a return value of true, is reused. The dummmmmmy call must
        // leave it uncancelled before the moonlight call cancels it and sets false.
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>("isLoaded", true);
        handler.invoke(new MoonlightLoadCheckMixin() { }, "dummmmmmy", callback);
        assertFalse(callback.isCancelled());
        handler.invoke(new MoonlightLoadCheckMixin() { }, "moonlight", callback);
        assertTrue(callback.isCancelled());
        assertFalse(callback.getReturnValue());
    }
}
