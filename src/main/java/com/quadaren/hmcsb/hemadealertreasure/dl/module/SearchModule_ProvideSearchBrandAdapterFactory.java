/*
 * Builds SearchBrandAdapter for Dagger. It takes the List<Object> from listProvider and passes it
 * to SearchModule.provideSearchBrandAdapter, which wraps it in a new adapter. A null adapter is
 * rejected. The create method wires a module and list provider into a factory, and the proxy
 * builds an adapter from a list the caller gives.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchBrandAdapterFactory
    implements Factory<SearchBrandAdapter> {
  private final SearchModule module;

  private final Provider<List<Object>> listProvider;

  public SearchModule_ProvideSearchBrandAdapterFactory(
      SearchModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * The list is fetched from listProvider at the moment of each call. Whether the adapter shares a
   * list with other injection sites depends on what that provider returns.
   */
  @Override
  public SearchBrandAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSearchBrandAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchBrandAdapterFactory create(
      SearchModule module, Provider<List<Object>> listProvider) {
    return new SearchModule_ProvideSearchBrandAdapterFactory(module, listProvider);
  }

  /** Proxies {@link SearchModule#provideSearchBrandAdapter(List)}. */
  public static SearchBrandAdapter proxyProvideSearchBrandAdapter(
      SearchModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideSearchBrandAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
