/*
 * Forwards requests for a RecyclerView.LayoutManager to CarThreadModule.provideLayoutManager(),
 * the same module that backs CarThreadModule_ProvideViewFactory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarThreadModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CarThreadModule module;

  public CarThreadModule_ProvideLayoutManagerFactory(CarThreadModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get with no caching; a null result fails here with
   * NullPointerException.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarThreadModule_ProvideLayoutManagerFactory create(CarThreadModule module) {
    return new CarThreadModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path with the same non-null check.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CarThreadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
