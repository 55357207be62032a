/*
 * Bridges CarDetailModule.provideLayoutManager() to the Factory interface so a component can
 * obtain a RecyclerView.LayoutManager from that module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideLayoutManagerFactory(CarDetailModule module) {
    this.module = module;
  }

  /**
   * No caching: each call returns what the module gives then, and a null result is turned into
   * NullPointerException here.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideLayoutManagerFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same delegation and check, for a module passed in directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
