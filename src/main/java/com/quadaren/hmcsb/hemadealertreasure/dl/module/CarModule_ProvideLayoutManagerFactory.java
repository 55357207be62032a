/*
 * Lets a component obtain a RecyclerView.LayoutManager by forwarding each request to
 * CarModule.provideLayoutManager().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CarModule module;

  public CarModule_ProvideLayoutManagerFactory(CarModule module) {
    this.module = module;
  }

  /**
   * The module method runs on every get; a null return stops here with NullPointerException and
   * this message.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModule_ProvideLayoutManagerFactory create(CarModule module) {
    return new CarModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static variant with the identical check.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
