/*
 * Builds the category adapter by pulling a list from the "category" list provider and passing it
 * to HomeModule.provideCategoryAdapter, rejecting a null result. The static create method wires a
 * factory from a module and a provider, while the static proxy method runs the same provides call
 * with a list the caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideCategoryAdapterFactory implements Factory<HomeCarNewsAdapter> {
  private final HomeModule module;

  private final Provider<List<CategoryInfo>> listProvider;

  public HomeModule_ProvideCategoryAdapterFactory(HomeModule module, Provider<List<CategoryInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Each call asks listProvider for a list and builds a new adapter, and no instance is kept
   * between calls. A null from the module ends in a NullPointerException carrying the message
   * below.
   */
  @Override
  public HomeCarNewsAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCategoryAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideCategoryAdapterFactory create(
      HomeModule module, Provider<List<CategoryInfo>> listProvider) {
    return new HomeModule_ProvideCategoryAdapterFactory(module, listProvider);
  }

  public static HomeCarNewsAdapter proxyProvideCategoryAdapter(
      HomeModule instance, List<CategoryInfo> list) {
    return Preconditions.checkNotNull(
        instance.provideCategoryAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
