package org.hp.target_dummy_dependency_fix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import org.hp.target_dummy_dependency_fix.compat.platform.PlatHelper;
import org.hp.target_dummy_dependency_fix.mixin.MoonlightLoadCheckMixin;

class TargetDummyDependencyFixTest {
    @Test
    void exampleHostRegistersThroughTheModsBus(@TempDir Path config) throws Exception {
        Files.writeString(config.resolve("dummmmmmy-common.toml"), "max_dps = 250");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        ExampleHost.main(new String[] {config.toString()});
        System.setOut(console);
        assertTrue(PlatHelper.isDev() && PlatHelper.isModLoaded("dummmmmmy") && PlatHelper.getPhysicalSide().isClient());
        assertEquals(List.of("dummmmmmy:target_dummy attributes: true, item: dummmmmmy:target_dummy",
            "minecraft:combat: [dummmmmmy:target_dummy, minecraft:armor_stand]", "dummmmmmy-common.toml: max_dps = 250"), out.toString().lines().toList());
    }

    @Test
    void mixinHidesMoonlightOnly() throws Exception {
        Method handler = MoonlightLoadCheckMixin.class.getDeclaredMethod("hideMoonlightCompatibilityStub", String.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>("isLoaded", true);
        handler.invoke(new MoonlightLoadCheckMixin() { }, "dummmmmmy", callback);
        assertFalse(callback.isCancelled());
        handler.invoke(new MoonlightLoadCheckMixin() { }, "moonlight", callback);
        assertTrue(callback.isCancelled());
        assertFalse(callback.getReturnValue());
    }
}
