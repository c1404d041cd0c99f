package net.neoforged.api.distmarker;
// Stand-in for Dist (not served here): the physical side.
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
