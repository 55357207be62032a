/*
 * Builds NewCarLocationAdapter. get() resolves a list through listProvider, then calls
 * provideListAdapter on the held module with it. The static proxy takes the module and list
 * directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarLocationModule_ProvideListAdapterFactory implements Factory<NewCarLocationAdapter> {
  private final NewCarLocationModule module;

  /**
   * Normally backed by provideColorList, so the adapter holds whatever instance that binding
   * yields.
   */
  private final Provider<List<Object>> listProvider;

  public NewCarLocationModule_ProvideListAdapterFactory(NewCarLocationModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarLocationAdapter get() {
    // Resolving the list first is required, because the adapter takes it in its constructor. A
    // null adapter causes NullPointerException.
    return Preconditions.checkNotNull(module.provideListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarLocationModule_ProvideListAdapterFactory create(NewCarLocationModule module, Provider<List<Object>> listProvider) {
    return new NewCarLocationModule_ProvideListAdapterFactory(module, listProvider);
  }

  /**
   * Bypasses the Provider, letting a caller decide which list the adapter is built around.
   */
  public static NewCarLocationAdapter proxyProvideListAdapter(NewCarLocationModule instance, List<Object> list) {
    return Preconditions.checkNotNull(instance.provideListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
