/*
 * Supplies a CarRegisterAdapter by pulling the current List<CertInfo> from listProvider and
 * passing it to CarListModule.provideCarRegisterAdapter on every get() call. The static proxy does
 * the same with a list the caller already holds. Both routes pass the module's result through
 * Preconditions.checkNotNull, so a null adapter throws a NullPointerException with the fixed
 * message instead of being injected.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarRegisterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarListModule_ProvideCarRegisterAdapterFactory
    implements Factory<CarRegisterAdapter> {
  private final CarListModule module;

  /**
   * Queried anew on each get(), so whether successive adapters receive one shared list or separate
   * lists depends on how this provider is scoped.
   */
  private final Provider<List<CertInfo>> listProvider;

  public CarListModule_ProvideCarRegisterAdapterFactory(
      CarListModule module, Provider<List<CertInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarRegisterAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarRegisterAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideCarRegisterAdapterFactory create(
      CarListModule module, Provider<List<CertInfo>> listProvider) {
    return new CarListModule_ProvideCarRegisterAdapterFactory(module, listProvider);
  }

  public static CarRegisterAdapter proxyProvideCarRegisterAdapter(
      CarListModule instance, List<CertInfo> list) {
    return Preconditions.checkNotNull(
        instance.provideCarRegisterAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
