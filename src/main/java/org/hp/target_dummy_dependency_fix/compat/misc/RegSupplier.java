/*
 * Adapts a DeferredHolder to a plain Supplier; each get forwards to the holder instead of caching
 * the value.
 */
package org.hp.target_dummy_dependency_fix.compat.misc;

import java.util.function.Supplier;

import net.neoforged.neoforge.registries.DeferredHolder;

public final class RegSupplier<T> implements Supplier<T> {
    private final DeferredHolder<? super T, T> holder;

    public RegSupplier(DeferredHolder<? super T, T> holder) {
        this.holder = holder;
    }

    @Override
    public T get() {
        return this.holder.get();
    }
}
