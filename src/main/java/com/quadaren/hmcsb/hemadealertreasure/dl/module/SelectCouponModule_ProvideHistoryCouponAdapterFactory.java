/*
 * Builds the HistoryCouponAdapter binding. get() fetches the List<Object> from the injected
 * provider and passes it to SelectCouponModule.provideHistoryCouponAdapter, which wraps it in a
 * new HistoryCouponAdapter. The static proxy does the same with a list the caller supplies. A null
 * from the module method is turned into a NullPointerException with the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistoryCouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectCouponModule_ProvideHistoryCouponAdapterFactory implements Factory<HistoryCouponAdapter> {
  private final SelectCouponModule module;

  private final Provider<List<Object>> listProvider;

  public SelectCouponModule_ProvideHistoryCouponAdapterFactory(SelectCouponModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HistoryCouponAdapter get() {
    // The list is fetched on each call; whether it is the same list given to the
    // SelectCouponAdapter depends on what listProvider returns.
    return Preconditions.checkNotNull(
        module.provideHistoryCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideHistoryCouponAdapterFactory create(
      SelectCouponModule module, Provider<List<Object>> listProvider) {
    return new SelectCouponModule_ProvideHistoryCouponAdapterFactory(module, listProvider);
  }

  public static HistoryCouponAdapter proxyProvideHistoryCouponAdapter(SelectCouponModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideHistoryCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
