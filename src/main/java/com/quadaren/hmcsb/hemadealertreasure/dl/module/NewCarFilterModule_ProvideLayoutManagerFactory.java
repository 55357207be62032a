/*
 * Supplies a GridLayoutManager from a NewCarFilterModule through the Factory interface, so a
 * caller of get() never receives null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarFilterModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final NewCarFilterModule module;

  public NewCarFilterModule_ProvideLayoutManagerFactory(NewCarFilterModule module) {
    this.module = module;
  }

  /**
   * Delegates straight to the module on every call. A null from provideLayoutManager() becomes a
   * NullPointerException carrying the message below, instead of a later failure.
   */
  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarFilterModule_ProvideLayoutManagerFactory create(NewCarFilterModule module) {
    return new NewCarFilterModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Mirrors get() for a caller that already holds the module.
   */
  public static GridLayoutManager proxyProvideLayoutManager(NewCarFilterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
