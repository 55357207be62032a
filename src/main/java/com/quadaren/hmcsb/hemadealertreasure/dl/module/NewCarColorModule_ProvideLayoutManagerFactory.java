/*
 * Hands out the GridLayoutManager built by a NewCarColorModule, turning a null return into a
 * NullPointerException with a fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarColorModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final NewCarColorModule module;

  public NewCarColorModule_ProvideLayoutManagerFactory(NewCarColorModule module) {
    this.module = module;
  }

  /**
   * No value is cached here. Each get() calls provideLayoutManager() again, so whether callers
   * share one manager depends on the module.
   */
  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; either one gives a new factory.
   */
  public static NewCarColorModule_ProvideLayoutManagerFactory create(NewCarColorModule module) {
    return new NewCarColorModule_ProvideLayoutManagerFactory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager(NewCarColorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
