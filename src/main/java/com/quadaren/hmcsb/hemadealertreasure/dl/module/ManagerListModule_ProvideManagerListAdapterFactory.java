/*
 * Produces the ManagerListAdapter for ManagerListModule. get() fetches a List<Object> from
 * listProvider and passes it to provideManagerListAdapter, which wraps it in a new adapter, so
 * each get() builds a separate adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ManagerListModule_ProvideManagerListAdapterFactory implements Factory<ManagerListAdapter> {
  private final ManagerListModule module;

  /**
   * The list this returns goes straight into the ManagerListAdapter constructor.
   */
  private final Provider<List<Object>> listProvider;

  public ManagerListModule_ProvideManagerListAdapterFactory(ManagerListModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ManagerListAdapter get() {
    // The list is fetched before the adapter is built. A null adapter from an overriding module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideManagerListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerListModule_ProvideManagerListAdapterFactory create(ManagerListModule module,
      Provider<List<Object>> listProvider) {
    return new ManagerListModule_ProvideManagerListAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter around a list the caller supplies, skipping listProvider.
   */
  public static ManagerListAdapter proxyProvideManagerListAdapter(ManagerListModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(instance.provideManagerListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
