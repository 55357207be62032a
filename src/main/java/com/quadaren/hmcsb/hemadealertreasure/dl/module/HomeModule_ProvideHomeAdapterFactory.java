/*
 * Produces HomeAdapter by taking a List<Object> from listProvider and handing it to
 * HomeModule.provideHomeAdapter, so the adapter is backed by whatever list that provider returns.
 * The create method builds the factory, and the static proxy accepts a list directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeAdapterFactory implements Factory<HomeAdapter> {
  private final HomeModule module;

  /**
   * This is the unqualified List<Object> provider. The "hotList" list is a separate binding and is
   * not the one passed to the adapter.
   */
  private final Provider<List<Object>> listProvider;

  public HomeModule_ProvideHomeAdapterFactory(
      HomeModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HomeAdapter get() {
    return Preconditions.checkNotNull(
        module.provideHomeAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeAdapterFactory create(
      HomeModule module, Provider<List<Object>> listProvider) {
    return new HomeModule_ProvideHomeAdapterFactory(module, listProvider);
  }

  public static HomeAdapter proxyProvideHomeAdapter(HomeModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideHomeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
