/*
 * Dagger factory for PosterListAdapter. On get() it first asks listProvider for a List<Object>,
 * then passes it to PosterListModule.provideMarketToolAdapter and checks that the result is
 * non-null. Which list instance arrives depends on how the component wraps listProvider, since
 * this class does no caching of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PosterListModule_ProvideMarketToolAdapterFactory implements Factory<PosterListAdapter> {
  private final PosterListModule module;

  /**
   * Resolved lazily: listProvider.get() runs only inside get(), once per adapter request.
   */
  private final Provider<List<Object>> listProvider;

  public PosterListModule_ProvideMarketToolAdapterFactory(PosterListModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PosterListAdapter get() {
    return proxyProvideMarketToolAdapter(module, listProvider.get());
  }

  public static PosterListModule_ProvideMarketToolAdapterFactory create(PosterListModule module,
      Provider<List<Object>> listProvider) {
    return new PosterListModule_ProvideMarketToolAdapterFactory(module, listProvider);
  }

  public static PosterListAdapter proxyProvideMarketToolAdapter(PosterListModule instance,
      List<Object> list) {
    // A null adapter from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNull(instance.provideMarketToolAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
