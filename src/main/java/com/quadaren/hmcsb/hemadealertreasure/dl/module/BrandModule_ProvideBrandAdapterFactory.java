/*
 * Builds a BrandAdapter for Dagger. It takes a List<Object> from its provider and passes it to
 * BrandModule.provideBrandAdapter, whose parameter is the unqualified list and not the "series" or
 * "model" one. The static proxy applies the same module method to a list the caller passes in.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BrandModule_ProvideBrandAdapterFactory
        implements Factory<BrandAdapter> {
    private final BrandModule module;
    private final Provider<List<Object>> listProvider;
    public BrandModule_ProvideBrandAdapterFactory(
            BrandModule module, Provider<List<Object>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }
    @Override
    public BrandAdapter get() {
        // The list is requested again on each get(). A null adapter throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideBrandAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static BrandModule_ProvideBrandAdapterFactory create(
            BrandModule module, Provider<List<Object>> listProvider) {
        return new BrandModule_ProvideBrandAdapterFactory(module, listProvider);
    }
    public static BrandAdapter proxyProvideBrandAdapter(
            BrandModule instance, List<Object> list) {
        return Preconditions.checkNotNull(
                instance.provideBrandAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
