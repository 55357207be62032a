/*
 * Wraps MarketToolModule.provideLayoutManager2 as a Factory that asks the module on every get()
 * and rejects a null result with NullPointerException. Since that provider reads baseView, the
 * wrapped module needs the MarketToolBaseView constructor for either entry point to succeed.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketToolModule_ProvideLayoutManager2Factory
        implements Factory<LinearLayoutManager> {
    private final MarketToolModule module;

    public MarketToolModule_ProvideLayoutManager2Factory(MarketToolModule module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(
                module.provideLayoutManager2(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MarketToolModule_ProvideLayoutManager2Factory create(MarketToolModule module) {
        return new MarketToolModule_ProvideLayoutManager2Factory(module);
    }

    /**
     * Same call and null check as get(), for callers that pass the module instance directly.
     */
    public static LinearLayoutManager proxyProvideLayoutManager2(MarketToolModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLayoutManager2(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
