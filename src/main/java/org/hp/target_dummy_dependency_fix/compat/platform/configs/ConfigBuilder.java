/*
 * Wraps NeoForge's ModConfigSpec builder in a fluent API: push, pop and comment shape sections,
 * the define methods add values and hand back suppliers that read the live config, and build
 * registers the finished spec with the config tracker for the active mod container. build must
 * follow all definitions, because the spec is built from the builder's state at that moment.
 * Codec-backed objects are stored as lists of key=value strings, one per top-level JSON field, and
 * are decoded back through the codec on every read.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class ConfigBuilder {
    private final Identifier id;
    private final ConfigType type;
    private final ModConfigSpec.Builder builder;

    private ConfigBuilder(Identifier id, ConfigType type) {
        this.id = id;
        this.type = type;
        this.builder = new ModConfigSpec.Builder();
    }

    public static ConfigBuilder create(Identifier id, ConfigType type) {
        return new ConfigBuilder(id, type);
    }

    public ConfigBuilder comment(String comment) {
        this.builder.comment(comment);
        return this;
    }

    /**
     * Accepted only for call chaining; the icon here and the reload and restart flags below are
     * not recorded anywhere.
     */
    public ConfigBuilder icon(String itemId) {
        return this;
    }

    public ConfigBuilder worldReload() {
        return this;
    }

    public ConfigBuilder gameRestart() {
        return this;
    }

    public ConfigBuilder push(String name) {
        this.builder.push(name);
        return this;
    }

    public ConfigBuilder pop() {
        this.builder.pop();
        return this;
    }

    public <T> Supplier<List<T>> define(String name, List<T> defaultValue) {
        // Every element passes validation, so list contents are not type-checked.
        ModConfigSpec.ConfigValue<List<? extends T>> value = this.builder.defineListAllowEmpty(name, defaultValue, entry -> true);
        // Each get returns a new mutable copy, so edits by callers do not touch the stored config
        // value.
        return () -> new ArrayList<>(value.get());
    }

    public Supplier<Integer> define(String name, int defaultValue, int min, int max) {
        return this.builder.defineInRange(name, defaultValue, min, max);
    }

    public <T extends Enum<T>> Supplier<T> define(String name, T defaultValue) {
        return this.builder.defineEnum(name, defaultValue);
    }

    public Supplier<Boolean> define(String name, boolean defaultValue) {
        return this.builder.define(name, defaultValue);
    }

    public Supplier<Double> define(String name, double defaultValue, double min, double max) {
        return this.builder.defineInRange(name, defaultValue, min, max);
    }

    public Supplier<Integer> defineSlider(String name, int defaultValue, int min, int max) {
        return this.define(name, defaultValue, min, max);
    }

    public Supplier<Double> defineSlider(String name, double defaultValue, double min, double max) {
        return this.define(name, defaultValue, min, max);
    }

    public Supplier<Boolean> feature(String name) {
        return this.define(name, true);
    }

    public Supplier<Boolean> feature(String name, boolean defaultValue) {
        return this.define(name, defaultValue);
    }

    public Supplier<Boolean> mainFeature() {
        return this.define("enabled", true);
    }

    public <T> Supplier<T> defineObject(String name, com.google.common.base.Supplier<T> defaultValue, Codec<T> codec) {
        // The default is computed once here; the supplier is called again only when decoding
        // fails.
        List<String> encodedDefault = encodeObject(defaultValue.get(), codec);
        ModConfigSpec.ConfigValue<List<? extends String>> value = this.builder.defineListAllowEmpty(
            name,
            encodedDefault,
            entry -> entry instanceof String text && text.contains("=")
        );
        return () -> decodeObject(value.get(), defaultValue, codec);
    }

    public ModConfigHolder build() {
        ModConfigSpec spec = this.builder.build();
        // The file name is namespace-path.toml, so an id a:b gives a-b.toml.
        ModConfig config = ConfigTracker.INSTANCE.registerConfig(
            this.type.toForgeType(),
            spec,
            ModLoadingContext.get().getActiveContainer(),
            this.id.getNamespace() + "-" + this.id.getPath() + ".toml"
        );
        return new ModConfigHolder(spec, config);
    }

    private static <T> List<String> encodeObject(T value, Codec<T> codec) {
        // If encoding fails the default becomes an empty object and so an empty list; a non-object
        // result, such as a bare number, is stored as a single string with no key.
        JsonElement encoded = codec.encodeStart(JsonOps.INSTANCE, value).result().orElse(new JsonObject());
        if (!encoded.isJsonObject()) {
            return List.of(encoded.toString());
        }
        List<String> entries = new ArrayList<>();
        // Each value is written as its JSON text, so {"range":5,"name":"x"} gives range=5 and
        // name="x".
        encoded.getAsJsonObject().entrySet()
            .forEach(entry -> entries.add(entry.getKey() + "=" + entry.getValue()));
        return entries;
    }

    private static <T> T decodeObject(List<? extends String> values, com.google.common.base.Supplier<T> defaultValue, Codec<T> codec) {
        JsonObject object = new JsonObject();
        for (String entry : values) {
            int separator = entry.indexOf('=');
            // Skips entries with no '=' (index -1) and entries with an empty key (index 0).
            if (separator <= 0) {
                continue;
            }
            String key = entry.substring(0, separator).trim();
            String rawValue = entry.substring(separator + 1).trim();
            // Values are parsed as JSON first, so 5 becomes a number and "x" a string, while text
            // the parser rejects is kept as a raw string primitive.
            try {
                object.add(key, JsonParser.parseString(rawValue));
            } catch (RuntimeException ignored) {
                object.add(key, new JsonPrimitive(rawValue));
            }
        }
        // If the codec cannot read the assembled object, the default supplier provides the value
        // instead.
        return codec.parse(JsonOps.INSTANCE, object).result().orElseGet(defaultValue);
    }
}
