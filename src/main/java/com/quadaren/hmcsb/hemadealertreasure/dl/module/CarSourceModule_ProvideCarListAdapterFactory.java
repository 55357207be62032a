/*
 * Creates a CarListAdapter from CarSourceModule.provideCarListAdapter, feeding it the List<Object>
 * fetched from listProvider on each get(). The static proxy takes the list as an argument instead.
 * Either route throws a NullPointerException if the module returns null rather than an adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarSourceModule_ProvideCarListAdapterFactory
    implements Factory<CarListAdapter> {
  private final CarSourceModule module;

  /**
   * Expected to carry the unqualified List<Object>. If it were bound to a named list instead, this
   * adapter would no longer share its data with NewCarListAdapter.
   */
  private final Provider<List<Object>> listProvider;

  public CarSourceModule_ProvideCarListAdapterFactory(
      CarSourceModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideCarListAdapterFactory create(
      CarSourceModule module, Provider<List<Object>> listProvider) {
    return new CarSourceModule_ProvideCarListAdapterFactory(module, listProvider);
  }

  public static CarListAdapter proxyProvideCarListAdapter(
      CarSourceModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCarListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
