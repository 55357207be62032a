/*
 * Provides IndexModule's IndexContract.View to injection through a Factory and throws if the
 * module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideUserViewFactory implements Factory<IndexContract.View> {
  private final IndexModule module;

  public IndexModule_ProvideUserViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    // Calls provideUserView() each time; this class keeps no copy of the view.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor.
   */
  public static IndexModule_ProvideUserViewFactory create(IndexModule module) {
    return new IndexModule_ProvideUserViewFactory(module);
  }

  /**
   * Static counterpart that checks the result from a supplied module instead of the stored one.
   */
  public static IndexContract.View proxyProvideUserView(IndexModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
