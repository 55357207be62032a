/*
 * Wraps CouponModule.provideLayoutManager() so a component can request a
 * RecyclerView.LayoutManager through a Factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CouponModule module;

  public CouponModule_ProvideLayoutManagerFactory(CouponModule module) {
    this.module = module;
  }

  /**
   * No caching: each call asks the module again, and a null result becomes a NullPointerException.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideLayoutManagerFactory create(CouponModule module) {
    return new CouponModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form for a given module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
