/*
 * Creates the NewCarFilterAdapter binding. get() fetches a list from listProvider and hands it to
 * provideFilterAdapter on the held module. The static proxy accepts the module and a ready list
 * instead.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarFilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarFilterModule_ProvideFilterAdapterFactory implements Factory<NewCarFilterAdapter> {
  private final NewCarFilterModule module;

  /**
   * Usually backed by provideFilterList; the adapter sees the exact list this returns.
   */
  private final Provider<List<Object>> listProvider;

  public NewCarFilterModule_ProvideFilterAdapterFactory(NewCarFilterModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarFilterAdapter get() {
    // The list is obtained before the adapter is constructed. A null adapter from the module
    // triggers NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideFilterAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarFilterModule_ProvideFilterAdapterFactory create(NewCarFilterModule module, Provider<List<Object>> listProvider) {
    return new NewCarFilterModule_ProvideFilterAdapterFactory(module, listProvider);
  }

  /**
   * Skips the Provider entirely, so the caller controls which list instance the adapter wraps.
   */
  public static NewCarFilterAdapter proxyProvideFilterAdapter(NewCarFilterModule instance, List<Object> list) {
    return Preconditions.checkNotNull(instance.provideFilterAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
