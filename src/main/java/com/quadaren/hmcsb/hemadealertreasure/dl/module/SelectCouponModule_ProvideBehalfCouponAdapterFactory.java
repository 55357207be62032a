/*
 * Builds the SelectCouponAdapter binding. get() fetches the List<Object> from the injected
 * provider and passes it to SelectCouponModule.provideBehalfCouponAdapter, which wraps it in a new
 * SelectCouponAdapter. The static proxy does the same with a list the caller supplies. A null from
 * the module method is turned into a NullPointerException with the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectCouponModule_ProvideBehalfCouponAdapterFactory implements Factory<SelectCouponAdapter> {
  private final SelectCouponModule module;

  private final Provider<List<Object>> listProvider;

  public SelectCouponModule_ProvideBehalfCouponAdapterFactory(SelectCouponModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SelectCouponAdapter get() {
    // Each get() creates a new adapter; only the list may be shared between calls, depending on
    // what listProvider returns.
    return Preconditions.checkNotNull(
        module.provideBehalfCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideBehalfCouponAdapterFactory create(
      SelectCouponModule module, Provider<List<Object>> listProvider) {
    return new SelectCouponModule_ProvideBehalfCouponAdapterFactory(module, listProvider);
  }

  public static SelectCouponAdapter proxyProvideBehalfCouponAdapter(SelectCouponModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideBehalfCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
