/*
 * Creates CarLicenseAdapter by resolving a List<CertInfo> through listProvider and passing it to
 * CarListModule.provideCarLicenseAdapter, failing with a NullPointerException if null comes back.
 * The same List<CertInfo> binding also feeds the register adapter in CarListModule, so when both
 * factories are given one scoped provider, the two adapters receive one list instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarLicenseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarListModule_ProvideCarLicenseAdapterFactory implements Factory<CarLicenseAdapter> {
  private final CarListModule module;

  private final Provider<List<CertInfo>> listProvider;

  public CarListModule_ProvideCarLicenseAdapterFactory(CarListModule module,
      Provider<List<CertInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarLicenseAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarLicenseAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideCarLicenseAdapterFactory create(CarListModule module,
      Provider<List<CertInfo>> listProvider) {
    return new CarListModule_ProvideCarLicenseAdapterFactory(module, listProvider);
  }

  public static CarLicenseAdapter proxyProvideCarLicenseAdapter(CarListModule instance,
      List<CertInfo> list) {
    return Preconditions.checkNotNull(
        instance.provideCarLicenseAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
