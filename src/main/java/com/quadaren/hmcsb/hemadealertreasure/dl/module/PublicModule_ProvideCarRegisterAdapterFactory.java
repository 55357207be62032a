/*
 * Dagger factory for PublicModule's CarRegisterAdapter binding. On get() it resolves a
 * List<CertInfo> from listProvider, passes that list to provideCarRegisterAdapter and throws
 * NullPointerException if the module returns null. It takes the same list binding as the
 * license-adapter factory, so the two adapters can end up over the same list when the component
 * caches it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarRegisterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicModule_ProvideCarRegisterAdapterFactory implements Factory<CarRegisterAdapter> {
  private final PublicModule module;

  private final Provider<List<CertInfo>> listProvider;

  public PublicModule_ProvideCarRegisterAdapterFactory(PublicModule module,
      Provider<List<CertInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarRegisterAdapter get() {
    // listProvider.get() runs on every call, before the module method.
    return proxyProvideCarRegisterAdapter(module, listProvider.get());
  }

  public static PublicModule_ProvideCarRegisterAdapterFactory create(PublicModule module,
      Provider<List<CertInfo>> listProvider) {
    return new PublicModule_ProvideCarRegisterAdapterFactory(module, listProvider);
  }

  public static CarRegisterAdapter proxyProvideCarRegisterAdapter(PublicModule instance,
      List<CertInfo> list) {
    return Preconditions.checkNotNull(instance.provideCarRegisterAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
