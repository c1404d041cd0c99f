package net.neoforged.neoforge.network.event;
// Stand-in for RegisterPayloadHandlersEvent (not served here): gives registrars.

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    /**
     * The version is ignored here, while NeoForge's registrar keeps it.
     */
    public PayloadRegistrar registrar(String version) {
        return new PayloadRegistrar();
    }
}
