/*
 * Wraps BrandModule.provideLayoutManager1() so a component can request a GridLayoutManager, a
 * binding separate from the RecyclerView.LayoutManager that BrandModule's other factory supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideLayoutManager1Factory implements Factory<GridLayoutManager> {
  private final BrandModule module;

  public BrandModule_ProvideLayoutManager1Factory(BrandModule module) {
    this.module = module;
  }

  /**
   * Delegates on each call without caching; a null from the module fails immediately with
   * NullPointerException.
   */
  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideLayoutManager1Factory create(BrandModule module) {
    return new BrandModule_ProvideLayoutManager1Factory(module);
  }

  /**
   * Static form with the same check.
   */
  public static GridLayoutManager proxyProvideLayoutManager1(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
