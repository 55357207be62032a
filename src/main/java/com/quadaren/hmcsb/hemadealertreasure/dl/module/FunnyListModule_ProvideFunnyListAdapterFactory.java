/*
 * Builds the FunnyListAdapter by drawing the Object list from listProvider and passing it to
 * FunnyListModule.provideFunnyListAdapter, which wraps it in a new adapter. The static proxy takes
 * the list directly, for callers that resolved it themselves.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyListModule_ProvideFunnyListAdapterFactory implements Factory<FunnyListAdapter> {
  private final FunnyListModule module;

  private final Provider<ArrayList<Object>> listProvider;

  public FunnyListModule_ProvideFunnyListAdapterFactory(FunnyListModule module,
      Provider<ArrayList<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public FunnyListAdapter get() {
    // The list is fetched before the module is called, so the adapter receives whatever instance
    // the provider yields; if that provider is scoped, the adapter and other users share one list.
    return Preconditions.checkNotNull(module.provideFunnyListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProvideFunnyListAdapterFactory create(FunnyListModule module,
      Provider<ArrayList<Object>> listProvider) {
    return new FunnyListModule_ProvideFunnyListAdapterFactory(module, listProvider);
  }

  public static FunnyListAdapter proxyProvideFunnyListAdapter(FunnyListModule instance,
      ArrayList<Object> list) {
    return Preconditions.checkNotNull(instance.provideFunnyListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
