/*
 * Wraps HomeModule.provideLayoutManager() as a Factory of LinearLayoutManager, the linear
 * subclass, and refuses a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Set once, by the constructor or by create().
   */
  private final HomeModule module;

  public HomeModule_ProvideLayoutManagerFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Fetches from the module on each call; a null triggers NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideLayoutManagerFactory create(HomeModule module) {
    return new HomeModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same checked call for a module passed in directly, with no factory needed.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
