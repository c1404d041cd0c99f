/*
 * Mirrors ModConfig.Type; toForgeType looks up the constant with the same name via valueOf.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import net.neoforged.fml.config.ModConfig;

public enum ConfigType {
    CLIENT,
    COMMON,
    SERVER;

    public ModConfig.Type toForgeType() {
        return ModConfig.Type.valueOf(this.name());
    }
}
