/*
 * Creates the FunnyTextDetailAdapter by resolving the Object list through listProvider and handing
 * it to FunnyTextDetailModule.provideFunnyDetailAdapter, which wraps it in a new adapter. create
 * pairs a module with the list provider, and the static proxy accepts a list directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory implements Factory<FunnyTextDetailAdapter> {
  private final FunnyTextDetailModule module;

  private final Provider<ArrayList<Object>> listProvider;

  public FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory(FunnyTextDetailModule module,
      Provider<ArrayList<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public FunnyTextDetailAdapter get() {
    // The list is resolved before the module method runs, and each call builds a new adapter,
    // since this factory caches nothing; a null adapter throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFunnyDetailAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory create(
      FunnyTextDetailModule module, Provider<ArrayList<Object>> listProvider) {
    return new FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory(module, listProvider);
  }

  public static FunnyTextDetailAdapter proxyProvideFunnyDetailAdapter(FunnyTextDetailModule instance,
      ArrayList<Object> list) {
    return Preconditions.checkNotNull(instance.provideFunnyDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
