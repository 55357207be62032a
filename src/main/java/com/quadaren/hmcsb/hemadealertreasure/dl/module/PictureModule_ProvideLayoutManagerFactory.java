/*
 * Supplies PictureModule's GridLayoutManager through Factory.get(), turning a null return into a
 * NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PictureModule module;

  public PictureModule_ProvideLayoutManagerFactory(PictureModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again. Whether the same manager comes back is up to
   * provideLayoutManager().
   */
  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator, the same as new PictureModule_ProvideLayoutManagerFactory(module).
   */
  public static PictureModule_ProvideLayoutManagerFactory create(PictureModule module) {
    return new PictureModule_ProvideLayoutManagerFactory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager(PictureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
