/*
 * Builds the CarTypeAdapter binding. get() takes a List<CarType> from listProvider, passes it to
 * PublicNewCarModule.provideCarTypeAdapter and rejects a null result. The list arrives through the
 * provider rather than being created here, so the adapter is constructed with whatever list
 * instance that provider hands out.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicNewCarModule_ProvideCarTypeAdapterFactory
    implements Factory<CarTypeAdapter> {
  private final PublicNewCarModule module;

  /**
   * Asked once per get(), before the module method runs, so a failure in it surfaces before any
   * adapter is built.
   */
  private final Provider<List<CarType>> listProvider;

  public PublicNewCarModule_ProvideCarTypeAdapterFactory(
      PublicNewCarModule module, Provider<List<CarType>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarTypeAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarTypeAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideCarTypeAdapterFactory create(
      PublicNewCarModule module, Provider<List<CarType>> listProvider) {
    return new PublicNewCarModule_ProvideCarTypeAdapterFactory(module, listProvider);
  }

  public static CarTypeAdapter proxyProvideCarTypeAdapter(
      PublicNewCarModule instance, List<CarType> list) {
    return Preconditions.checkNotNull(
        instance.provideCarTypeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
