package net.neoforged.fml.config;
// Stand-in for ConfigTracker (not served here): loads configs.

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private final List<ModConfig> configs = new ArrayList<>();

    public ModConfig registerConfig(ModConfig.Type type, ModConfigSpec spec, ModContainer container, String fileName) {
        ModConfig config = new ModConfig(type, spec, fileName);
        this.configs.add(config);
        return config;
    }

    public void loadConfigs(ModConfig.Type type, Path folder) {
        for (ModConfig config : this.configs) {
            if (config.type() == type) {
                // A missing file reads as empty; unlike FML, no file is created or corrected.
                config.spec().config = new TomlParser().parse(folder.resolve(config.fileName()), FileNotFoundAction.READ_NOTHING);
            }
        }
    }
}
