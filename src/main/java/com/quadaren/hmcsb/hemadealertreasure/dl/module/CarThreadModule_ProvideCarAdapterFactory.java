/*
 * Builds CarThreadAdapter instances for the dependency graph. It asks the list provider for the
 * thread list and hands it to CarThreadModule.provideCarAdapter. Both get() and the static proxy
 * throw a NullPointerException with the fixed message if that method returns null, because it is
 * not marked @Nullable.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarThreadModule_ProvideCarAdapterFactory implements Factory<CarThreadAdapter> {
  private final CarThreadModule module;

  private final Provider<List<Object>> listProvider;

  public CarThreadModule_ProvideCarAdapterFactory(
      CarThreadModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarThreadAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarThreadModule_ProvideCarAdapterFactory create(
      CarThreadModule module, Provider<List<Object>> listProvider) {
    return new CarThreadModule_ProvideCarAdapterFactory(module, listProvider);
  }

  /**
   * Does the same work as get(), but for a caller that already holds the list rather than a
   * Provider for it.
   */
  public static CarThreadAdapter proxyProvideCarAdapter(
      CarThreadModule instance, List<Object> threadList) {
    return Preconditions.checkNotNull(
        instance.provideCarAdapter(threadList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
