/*
 * Builds the CouponAdapter binding. get takes a list from the provider, hands it to
 * CouponModule.provideUserCouponAdapter, and throws a NullPointerException if the module returns
 * null. create pairs a module with the list provider, and the static proxy runs the same call on a
 * caller-supplied list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CouponModule_ProvideUserCouponAdapterFactory implements Factory<CouponAdapter> {
  private final CouponModule module;

  private final Provider<List<Object>> listProvider;

  public CouponModule_ProvideUserCouponAdapterFactory(
      CouponModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CouponAdapter get() {
    // The list is fetched on each call, so the adapter sees the shared list only when the provider
    // returns its scoped instance.
    return Preconditions.checkNotNull(
        module.provideUserCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideUserCouponAdapterFactory create(
      CouponModule module, Provider<List<Object>> listProvider) {
    return new CouponModule_ProvideUserCouponAdapterFactory(module, listProvider);
  }

  /** Proxies {@link CouponModule#provideUserCouponAdapter(List)}. */
  public static CouponAdapter proxyProvideUserCouponAdapter(CouponModule instance, List<Object> list) {
    // The caller decides which list backs the adapter.
    return Preconditions.checkNotNull(
        instance.provideUserCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
