/*
 * Exposes BrandModule.provideCarList to Dagger as a Factory of the unqualified List<Object>.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BrandModule_ProvideCarListFactory
        implements Factory<List<Object>> {
    private final BrandModule module;
    public BrandModule_ProvideCarListFactory(
            BrandModule module) {
        this.module = module;
    }
    @Override
    public List<Object> get() {
        // get() keeps no instance, so each call yields a new empty list. A null would throw with
        // this message.
        return Preconditions.checkNotNull(
                module.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Equivalent to calling the constructor.
     */
    public static BrandModule_ProvideCarListFactory create(
            BrandModule module) {
        return new BrandModule_ProvideCarListFactory(module);
    }
    public static List<Object> proxyProvideCarList(
            BrandModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
