/*
 * Provides SelectCouponModule's layout manager as a RecyclerView.LayoutManager, failing with a
 * NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * SelectCouponModule also supplies the view through SelectCouponModule_ProvideUserViewFactory;
   * this class only ever calls provideLayoutManager() on it.
   */
  private final SelectCouponModule module;

  public SelectCouponModule_ProvideLayoutManagerFactory(SelectCouponModule module) {
    this.module = module;
  }

  /**
   * No caching between calls; each get() asks the module again.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideLayoutManagerFactory create(SelectCouponModule module) {
    return new SelectCouponModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SelectCouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
