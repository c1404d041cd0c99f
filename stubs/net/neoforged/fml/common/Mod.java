package net.neoforged.fml.common;
// Stand-in for @Mod (not served here): the mod class.

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
