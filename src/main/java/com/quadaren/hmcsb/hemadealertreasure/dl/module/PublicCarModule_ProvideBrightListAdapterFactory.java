/*
 * Dagger factory for PublicCarModule's CarBrightAdapter binding. get() fetches a List<Object> from
 * listProvider, passes it to provideBrightListAdapter and wraps the call in a non-null check.
 * create builds an instance for the component, while the static proxy method lets generated code
 * call the module directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicCarModule_ProvideBrightListAdapterFactory implements Factory<CarBrightAdapter> {
  private final PublicCarModule module;

  private final Provider<List<Object>> listProvider;

  public PublicCarModule_ProvideBrightListAdapterFactory(PublicCarModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarBrightAdapter get() {
    return proxyProvideBrightListAdapter(module, listProvider.get());
  }

  public static PublicCarModule_ProvideBrightListAdapterFactory create(PublicCarModule module,
      Provider<List<Object>> listProvider) {
    return new PublicCarModule_ProvideBrightListAdapterFactory(module, listProvider);
  }

  public static CarBrightAdapter proxyProvideBrightListAdapter(PublicCarModule instance,
      List<Object> list) {
    // If the module method returns null, this throws NullPointerException with the given message
    // at injection time, so the adapter is never injected as null.
    return Preconditions.checkNotNull(instance.provideBrightListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
