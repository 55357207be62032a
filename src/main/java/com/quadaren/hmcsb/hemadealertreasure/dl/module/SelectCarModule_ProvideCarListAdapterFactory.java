/*
 * Builds the SelectCarAdapter binding. get() pulls the List<Object> from the injected provider and
 * passes it to SelectCarModule.provideCarListAdapter, which wraps it in a new SelectCarAdapter.
 * The static proxy does the same with a list the caller supplies. A null from the module method
 * raises a NullPointerException with the fixed message instead of reaching the injection site.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectCarModule_ProvideCarListAdapterFactory implements Factory<SelectCarAdapter> {
  private final SelectCarModule module;

  private final Provider<List<Object>> listProvider;

  public SelectCarModule_ProvideCarListAdapterFactory(SelectCarModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SelectCarAdapter get() {
    // The provider is read here, not in the constructor, so the list is resolved only when an
    // adapter is actually requested.
    return Preconditions.checkNotNull(
        module.provideCarListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarModule_ProvideCarListAdapterFactory create(SelectCarModule module,
      Provider<List<Object>> listProvider) {
    return new SelectCarModule_ProvideCarListAdapterFactory(module, listProvider);
  }

  public static SelectCarAdapter proxyProvideCarListAdapter(SelectCarModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCarListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
