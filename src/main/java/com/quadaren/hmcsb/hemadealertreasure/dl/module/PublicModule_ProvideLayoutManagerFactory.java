/*
 * Supplies PublicModule's layout manager, typed as RecyclerView.LayoutManager, and refuses null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final PublicModule module;

  public PublicModule_ProvideLayoutManagerFactory(PublicModule module) {
    this.module = module;
  }

  /**
   * The provider is not marked nullable, so a null from the module is treated as an error and
   * reported with this message.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicModule_ProvideLayoutManagerFactory create(PublicModule module) {
    return new PublicModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of get() for a caller that holds a PublicModule.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(PublicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
