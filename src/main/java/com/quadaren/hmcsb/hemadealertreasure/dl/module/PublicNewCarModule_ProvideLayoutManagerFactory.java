/*
 * Provides PublicNewCarModule's LinearLayoutManager, declared as that concrete type, and turns a
 * null into a NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNewCarModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideLayoutManagerFactory(PublicNewCarModule module) {
    this.module = module;
  }

  /**
   * Calls provideLayoutManager() every time. A GridLayoutManager, being a LinearLayoutManager
   * subclass, would also satisfy this return type.
   */
  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, bound to the given module.
   */
  public static PublicNewCarModule_ProvideLayoutManagerFactory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(PublicNewCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
