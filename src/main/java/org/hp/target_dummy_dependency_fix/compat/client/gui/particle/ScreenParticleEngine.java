/*
 * Accepts screen particles and returns each unchanged, while rendering and ticking do no work at
 * all.
 */
package org.hp.target_dummy_dependency_fix.compat.client.gui.particle;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public final class ScreenParticleEngine {
    public void renderAndTick(GuiGraphicsExtractor graphics) {}

    public ScreenParticle add(ScreenParticle particle) {
        return particle;
    }
}
