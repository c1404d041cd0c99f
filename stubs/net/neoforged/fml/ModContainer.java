package net.neoforged.fml;
// Stand-in for ModContainer (not served here): a mod.
public record ModContainer(String modId) {
}
