/*
 * Adapts CarSourceModule.provideLayoutManager() into a Factory so a component can ask it for a
 * RecyclerView.LayoutManager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarSourceModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CarSourceModule module;

  public CarSourceModule_ProvideLayoutManagerFactory(CarSourceModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, with nothing cached here; a null from the module becomes a
   * NullPointerException.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideLayoutManagerFactory create(CarSourceModule module) {
    return new CarSourceModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same result for a module instance passed as the argument.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CarSourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
