/*
 * Supplies the "category" list of CategoryInfo by delegating to HomeModule.provideCategoryList,
 * through either a factory instance or the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideCategoryListFactory implements Factory<List<CategoryInfo>> {
  private final HomeModule module;

  public HomeModule_ProvideCategoryListFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, because every call returns a new empty ArrayList. Sharing one list
   * with the category adapter therefore depends on the scope applied around this factory.
   */
  @Override
  public List<CategoryInfo> get() {
    return Preconditions.checkNotNull(
        module.provideCategoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideCategoryListFactory create(HomeModule module) {
    return new HomeModule_ProvideCategoryListFactory(module);
  }

  public static List<CategoryInfo> proxyProvideCategoryList(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCategoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
