package net.neoforged.neoforge.common;
// Stand-in for ModConfigSpec (not served here): config values.

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    public UnmodifiableConfig config;

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) {
            // The comment is dropped here; NeoForge writes it into the config file.
            return this;
        }

        public Builder push(String name) {
            this.path.add(name);
            return this;
        }

        public Builder pop() {
            this.path.remove(this.path.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> valuePath = new ArrayList<>(this.path);
            valuePath.add(name);
            return new ConfigValue<>(this.spec, valuePath, defaultValue);
        }

        public <T> ConfigValue<T> defineInRange(String name, T defaultValue, T min, T max) {
            // Min and max are ignored, so out-of-range values are not corrected.
            return this.define(name, defaultValue);
        }

        public <T extends Enum<T>> ConfigValue<T> defineEnum(String name, T defaultValue) {
            return this.define(name, defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            return this.define(name, defaultValue);
        }

        public ModConfigSpec build() {
            return this.spec;
        }
    }

    public record ConfigValue<T>(ModConfigSpec spec, List<String> path, T defaultValue) implements Supplier<T> {
        @Override
        public T get() {
            // Falls back to the default before loading, where NeoForge throws instead.
            Object value = this.spec.config == null ? null : this.spec.config.get(this.path);
            if (value == null) {
                return this.defaultValue;
            }
            if (this.defaultValue instanceof Enum<?> constant) {
                return (T) Enum.valueOf(constant.getDeclaringClass(), value.toString());
            }
            return (T) value;
        }
    }
}
