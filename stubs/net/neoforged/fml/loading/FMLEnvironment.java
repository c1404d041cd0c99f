package net.neoforged.fml.loading;
// Stand-in for FMLEnvironment (not served here): the environment.

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist;
    public static boolean production;

    public static Dist getDist() {
        return dist;
    }

    public static boolean isProduction() {
        return production;
    }
}
