package net.neoforged.fml.event.lifecycle;
// Stand-in for FMLCommonSetupEvent (not served here): common setup.

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
