/*
 * Builds a CarAdapter by fetching the List<Object> from listProvider and passing it to
 * CarModule.provideCarAdapter. When that provider is backed by the scoped provideCarList, the
 * adapter wraps the shared list. A null adapter throws a NullPointerException on both paths.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarModule_ProvideCarAdapterFactory implements Factory<CarAdapter> {
  private final CarModule module;

  private final Provider<List<Object>> listProvider;

  public CarModule_ProvideCarAdapterFactory(
      CarModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModule_ProvideCarAdapterFactory create(
      CarModule module, Provider<List<Object>> listProvider) {
    return new CarModule_ProvideCarAdapterFactory(module, listProvider);
  }

  /**
   * Takes the list directly instead of from a provider, so the caller decides which list instance
   * the adapter wraps.
   */
  public static CarAdapter proxyProvideCarAdapter(CarModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
