/*
 * Dagger factory for PublicModule's CarBrightAdapter binding. get() first obtains a List<Tag> from
 * listProvider, then calls provideBrightListAdapter with it and rejects a null result. The factory
 * keeps only the module and the provider, so the list an adapter receives is whatever that
 * provider yields at the time of the call.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicModule_ProvideBrightListAdapterFactory implements Factory<CarBrightAdapter> {
  private final PublicModule module;

  private final Provider<List<Tag>> listProvider;

  public PublicModule_ProvideBrightListAdapterFactory(PublicModule module,
      Provider<List<Tag>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarBrightAdapter get() {
    return proxyProvideBrightListAdapter(module, listProvider.get());
  }

  public static PublicModule_ProvideBrightListAdapterFactory create(PublicModule module,
      Provider<List<Tag>> listProvider) {
    return new PublicModule_ProvideBrightListAdapterFactory(module, listProvider);
  }

  public static CarBrightAdapter proxyProvideBrightListAdapter(PublicModule instance,
      List<Tag> list) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBrightListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
