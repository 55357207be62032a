/*
 * Builds CarBrightAdapter from the List<Tag> that listProvider returns, via
 * CarListModule.provideBrightListAdapter, and rejects a null adapter with a NullPointerException
 * carrying the quoted message. When listProvider is the scoped List<Tag> binding, the adapter
 * receives the same list instance as other sites in that component that inject List<Tag>.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarListModule_ProvideBrightListAdapterFactory implements Factory<CarBrightAdapter> {
  private final CarListModule module;

  private final Provider<List<Tag>> listProvider;

  public CarListModule_ProvideBrightListAdapterFactory(CarListModule module,
      Provider<List<Tag>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarBrightAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBrightListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideBrightListAdapterFactory create(CarListModule module,
      Provider<List<Tag>> listProvider) {
    return new CarListModule_ProvideBrightListAdapterFactory(module, listProvider);
  }

  /**
   * Bypasses the providers: the caller chooses the Tag list, and the null check matches get().
   */
  public static CarBrightAdapter proxyProvideBrightListAdapter(CarListModule instance,
      List<Tag> list) {
    return Preconditions.checkNotNull(
        instance.provideBrightListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
