/*
 * Dagger factory for the CarLicenseAdapter binding. get() pulls a List<CertInfo> from
 * listProvider, passes it to PublicModule.provideCarLicenseAdapter and checks that the adapter is
 * non-null. The register-adapter factory takes the same kind of provider. When the component hands
 * both factories the same cached list provider, both adapters see one list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarLicenseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicModule_ProvideCarLicenseAdapterFactory implements Factory<CarLicenseAdapter> {
  private final PublicModule module;

  private final Provider<List<CertInfo>> listProvider;

  public PublicModule_ProvideCarLicenseAdapterFactory(PublicModule module,
      Provider<List<CertInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarLicenseAdapter get() {
    return proxyProvideCarLicenseAdapter(module, listProvider.get());
  }

  public static PublicModule_ProvideCarLicenseAdapterFactory create(PublicModule module,
      Provider<List<CertInfo>> listProvider) {
    return new PublicModule_ProvideCarLicenseAdapterFactory(module, listProvider);
  }

  /**
   * Static entry point for generated code that already holds the list, bypassing the provider.
   */
  public static CarLicenseAdapter proxyProvideCarLicenseAdapter(PublicModule instance,
      List<CertInfo> list) {
    return Preconditions.checkNotNull(instance.provideCarLicenseAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
