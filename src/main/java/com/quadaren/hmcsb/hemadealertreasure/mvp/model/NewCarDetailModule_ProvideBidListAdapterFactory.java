/*
 * Supplies the CarDetailThreadAdapter binding. get fetches a list from the provider, passes it to
 * the module's provideBidListAdapter, and rejects a null result with a NullPointerException that
 * carries the constant message. create builds the factory from a module and a list provider.
 * proxyProvideBidListAdapter makes the same call with a list the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarDetailModule_ProvideBidListAdapterFactory implements Factory<CarDetailThreadAdapter> {
  private final NewCarDetailModule module;

  private final Provider<List<Object>> listProvider;

  public NewCarDetailModule_ProvideBidListAdapterFactory(
      NewCarDetailModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarDetailThreadAdapter get() {
    // A list is fetched from the provider on each call; if that provider is scoped, repeated calls
    // wrap the same list.
    return Preconditions.checkNotNull(
        module.provideBidListAdapter(listProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarDetailModule_ProvideBidListAdapterFactory create(
      NewCarDetailModule module,
      Provider<List<Object>> listProvider) {
    return new NewCarDetailModule_ProvideBidListAdapterFactory(module, listProvider);
  }

  /** Proxies {@link NewCarDetailModule#provideBidListAdapter(List)}. */
  public static CarDetailThreadAdapter proxyProvideBidListAdapter(
      NewCarDetailModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideBidListAdapter(list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
