/*
 * Exposes AuthenResultModule.provideResultList to Dagger as a Factory, so that the graph can
 * supply the List<Object> binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AuthenResultModule_ProvideResultListFactory
        implements Factory<List<Object>> {
    private final AuthenResultModule module;
    public AuthenResultModule_ProvideResultListFactory(
            AuthenResultModule module) {
        this.module = module;
    }
    @Override
    public List<Object> get() {
        // Each call returns a new empty ArrayList from the module, so get() by itself never hands
        // two callers the same list. A null result would throw with this message.
        return Preconditions.checkNotNull(
                module.provideResultList(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AuthenResultModule_ProvideResultListFactory create(
            AuthenResultModule module) {
        return new AuthenResultModule_ProvideResultListFactory(module);
    }
    public static List<Object> proxyProvideResultList(
            AuthenResultModule instance) {
        return Preconditions.checkNotNull(
                instance.provideResultList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
