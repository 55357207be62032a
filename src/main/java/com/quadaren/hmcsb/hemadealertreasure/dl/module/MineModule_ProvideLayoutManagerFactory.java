/*
 * Wraps MineModule.provideLayoutManager() as a Factory of GridLayoutManager, throwing
 * NullPointerException when the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final MineModule module;

  public MineModule_ProvideLayoutManagerFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // Called on every get(); no value is kept between calls.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor.
   */
  public static MineModule_ProvideLayoutManagerFactory create(MineModule module) {
    return new MineModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path that checks a grid manager from a given module.
   */
  public static GridLayoutManager proxyProvideLayoutManager(MineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
