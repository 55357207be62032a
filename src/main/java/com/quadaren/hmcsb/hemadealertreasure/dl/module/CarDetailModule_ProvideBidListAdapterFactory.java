/*
 * Produces the CarDetailThreadAdapter binding: get() takes a list from listProvider, passes it to
 * CarDetailModule.provideBidListAdapter, and rejects a null result with a NullPointerException.
 * The factory's own Provider<List<Object>> type cannot tell the two List<Object> bindings apart,
 * so whoever creates it must pass the provider of the @Named("bidList") list that the module
 * method's parameter asks for.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailModule_ProvideBidListAdapterFactory implements Factory<CarDetailThreadAdapter> {
  private final CarDetailModule module;

  private final Provider<List<Object>> listProvider;

  public CarDetailModule_ProvideBidListAdapterFactory(CarDetailModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarDetailThreadAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBidListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideBidListAdapterFactory create(CarDetailModule module,
      Provider<List<Object>> listProvider) {
    return new CarDetailModule_ProvideBidListAdapterFactory(module, listProvider);
  }

  public static CarDetailThreadAdapter proxyProvideBidListAdapter(CarDetailModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideBidListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
