/*
 * Provides the GridLayoutManager from FunnyTopicListModule to the injector, throwing rather than
 * passing on a null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnyTopicListModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final FunnyTopicListModule module;

  public FunnyTopicListModule_ProvideLayoutManagerFactory(FunnyTopicListModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    // Nothing is memoized here: two get() calls mean two provideLayoutManager() calls, and the
    // module decides whether they return one grid manager or two.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that takes the module to wrap.
   */
  public static FunnyTopicListModule_ProvideLayoutManagerFactory create(FunnyTopicListModule module) {
    return new FunnyTopicListModule_ProvideLayoutManagerFactory(module);
  }

  public static GridLayoutManager proxyProvideLayoutManager(FunnyTopicListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
