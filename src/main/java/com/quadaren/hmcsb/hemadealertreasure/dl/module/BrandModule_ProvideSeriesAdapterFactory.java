/*
 * Builds the SeriesAdapter binding: get() resolves the List<Object> dependency through
 * listProvider and hands it to BrandModule.provideSeriesAdapter, so the adapter is constructed
 * around whatever list instance that provider yields. A null return becomes a NullPointerException
 * with the quoted message and is not passed on.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BrandModule_ProvideSeriesAdapterFactory implements Factory<SeriesAdapter> {
  private final BrandModule module;

  private final Provider<List<Object>> listProvider;

  public BrandModule_ProvideSeriesAdapterFactory(BrandModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SeriesAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSeriesAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideSeriesAdapterFactory create(BrandModule module,
      Provider<List<Object>> listProvider) {
    return new BrandModule_ProvideSeriesAdapterFactory(module, listProvider);
  }

  /**
   * Static entry for callers that already hold the module and the list; it performs the same null
   * check as get().
   */
  public static SeriesAdapter proxyProvideSeriesAdapter(BrandModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideSeriesAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
