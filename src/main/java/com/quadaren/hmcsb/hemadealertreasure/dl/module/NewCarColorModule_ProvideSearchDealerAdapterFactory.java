/*
 * Builds the NewCarColorAdapter binding. get() first pulls a list from the injected list provider,
 * then passes it to the module's provideSearchDealerAdapter. The static proxy takes the module and
 * list directly and skips the provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarColorModule_ProvideSearchDealerAdapterFactory implements Factory<NewCarColorAdapter> {
  private final NewCarColorModule module;

  /**
   * Normally backed by the provideColorList binding; whether the adapter shares its list with
   * other injection sites depends on what this provider returns on repeated calls.
   */
  private final Provider<List<Object>> listProvider;

  public NewCarColorModule_ProvideSearchDealerAdapterFactory(NewCarColorModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarColorAdapter get() {
    // The order matters: the list is resolved before the adapter exists. A null adapter result is
    // turned into NullPointerException here.
    return Preconditions.checkNotNull(module.provideSearchDealerAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarColorModule_ProvideSearchDealerAdapterFactory create(NewCarColorModule module, Provider<List<Object>> listProvider) {
    return new NewCarColorModule_ProvideSearchDealerAdapterFactory(module, listProvider);
  }

  public static NewCarColorAdapter proxyProvideSearchDealerAdapter(NewCarColorModule instance, List<Object> list) {
    return Preconditions.checkNotNull(instance.provideSearchDealerAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
