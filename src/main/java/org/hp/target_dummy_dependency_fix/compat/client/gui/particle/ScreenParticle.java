/*
 * Declares an empty class with no fields or methods of its own.
 */
package org.hp.target_dummy_dependency_fix.compat.client.gui.particle;

public class ScreenParticle {
}
