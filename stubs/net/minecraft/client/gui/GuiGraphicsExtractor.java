package net.minecraft.client.gui;
// Stand-in for GuiGraphicsExtractor (not served here): draws nothing.
public class GuiGraphicsExtractor {
}
