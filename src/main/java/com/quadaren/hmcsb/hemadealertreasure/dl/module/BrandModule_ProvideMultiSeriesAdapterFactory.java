/*
 * Adapts BrandModule.provideMultiSeriesAdapter to Dagger's Factory interface: the list dependency
 * comes from a Provider that is resolved on each get(), and the module turns it into a
 * MultiSeriesAdapter. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException carrying the quoted message, so the graph never hands out a null adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BrandModule_ProvideMultiSeriesAdapterFactory implements Factory<MultiSeriesAdapter> {
  private final BrandModule module;

  private final Provider<List<Object>> listProvider;

  public BrandModule_ProvideMultiSeriesAdapterFactory(BrandModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MultiSeriesAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMultiSeriesAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideMultiSeriesAdapterFactory create(BrandModule module,
      Provider<List<Object>> listProvider) {
    return new BrandModule_ProvideMultiSeriesAdapterFactory(module, listProvider);
  }

  /**
   * Skips the Provider and takes the list as given, so the caller decides which list instance the
   * adapter receives.
   */
  public static MultiSeriesAdapter proxyProvideMultiSeriesAdapter(BrandModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideMultiSeriesAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
