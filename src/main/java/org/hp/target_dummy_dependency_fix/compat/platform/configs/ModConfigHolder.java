/*
 * An immutable record that pairs a NeoForge ModConfigSpec with a ModConfig. Two holders are equal
 * when both parts are equal.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfigHolder(ModConfigSpec spec, ModConfig config) {
}
