/*
 * Supplies the List<Object> named "hotList" through HomeModule.provideHotList. It has the same
 * type as the home list and is kept apart only by that name.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideHotListFactory implements Factory<List<Object>> {
  private final HomeModule module;

  public HomeModule_ProvideHotListFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Builds a new empty list on each call, and throws NullPointerException with the message if the
   * module returns null.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideHotList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHotListFactory create(HomeModule module) {
    return new HomeModule_ProvideHotListFactory(module);
  }

  public static List<Object> proxyProvideHotList(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
