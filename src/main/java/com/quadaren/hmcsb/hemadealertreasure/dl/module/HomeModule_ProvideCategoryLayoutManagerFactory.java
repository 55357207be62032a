/*
 * Hands out the "category" LinearLayoutManager by calling HomeModule.provideCategoryLayoutManager,
 * either through a factory instance from create or through the static proxy with a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCategoryLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final HomeModule module;

  public HomeModule_ProvideCategoryLayoutManagerFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Each call creates a fresh manager on the module's view activity. The null check throws a
   * NullPointerException with the message if the module returns null.
   */
  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideCategoryLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideCategoryLayoutManagerFactory create(HomeModule module) {
    return new HomeModule_ProvideCategoryLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideCategoryLayoutManager(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCategoryLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
