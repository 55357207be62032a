/*
 * Supplies NewCarAdapter by fetching a list from the stored provider and passing it to the
 * module's provideNewCarListAdapter, throwing a NullPointerException with the constant message if
 * the module returns null. create wraps a module and a list provider.
 * proxyProvideNewCarListAdapter skips the provider and takes a list directly, with the same null
 * check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarDetailModule_ProvideNewCarListAdapterFactory implements Factory<NewCarAdapter> {
  private final NewCarDetailModule module;

  private final Provider<List<Object>> listProvider;

  public NewCarDetailModule_ProvideNewCarListAdapterFactory(
      NewCarDetailModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarAdapter get() {
    // listProvider.get() runs before the module call on every get, so each adapter wraps the list
    // that provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideNewCarListAdapter(listProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarDetailModule_ProvideNewCarListAdapterFactory create(
      NewCarDetailModule module,
      Provider<List<Object>> listProvider) {
    return new NewCarDetailModule_ProvideNewCarListAdapterFactory(module, listProvider);
  }

  /** Proxies {@link NewCarDetailModule#provideNewCarListAdapter(List)}. */
  public static NewCarAdapter proxyProvideNewCarListAdapter(
      NewCarDetailModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideNewCarListAdapter(list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
