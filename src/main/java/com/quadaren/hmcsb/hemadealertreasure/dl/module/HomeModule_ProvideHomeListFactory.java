/*
 * Supplies the unqualified List<Object> for the home screen by calling HomeModule.provideHomeList,
 * via a factory instance or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideHomeListFactory implements Factory<List<Object>> {
  private final HomeModule module;

  public HomeModule_ProvideHomeListFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new empty ArrayList. The non-null check only guards against the module
   * returning null.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideHomeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeListFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeListFactory(module);
  }

  public static List<Object> proxyProvideHomeList(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
