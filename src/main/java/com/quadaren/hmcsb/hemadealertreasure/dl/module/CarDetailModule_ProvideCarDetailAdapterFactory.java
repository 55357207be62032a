/*
 * Feeds CarDetailModule.provideCarDetailAdapter with the unqualified List<Object> obtained from
 * listProvider and returns the resulting CarDetailAdapter. If the module gives back null, it
 * throws a NullPointerException with the quoted message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailModule_ProvideCarDetailAdapterFactory implements Factory<CarDetailAdapter> {
  private final CarDetailModule module;

  private final Provider<List<Object>> listProvider;

  public CarDetailModule_ProvideCarDetailAdapterFactory(CarDetailModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarDetailAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarDetailAdapterFactory create(CarDetailModule module,
      Provider<List<Object>> listProvider) {
    return new CarDetailModule_ProvideCarDetailAdapterFactory(module, listProvider);
  }

  public static CarDetailAdapter proxyProvideCarDetailAdapter(CarDetailModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCarDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
