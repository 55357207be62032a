/*
 * Builds a NewCarListAdapter by taking the List<Object> from listProvider and passing it to
 * CarSourceModule.provideNewCarListAdapter. The static proxy accepts the list directly. A null
 * adapter from the module throws a NullPointerException on either path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarSourceModule_ProvideNewCarListAdapterFactory
    implements Factory<NewCarListAdapter> {
  private final CarSourceModule module;

  /**
   * Takes the same unqualified list binding as the CarListAdapter factory, so both adapters end up
   * wrapping one list instance when that binding is scoped.
   */
  private final Provider<List<Object>> listProvider;

  public CarSourceModule_ProvideNewCarListAdapterFactory(
      CarSourceModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideNewCarListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideNewCarListAdapterFactory create(
      CarSourceModule module, Provider<List<Object>> listProvider) {
    return new CarSourceModule_ProvideNewCarListAdapterFactory(module, listProvider);
  }

  public static NewCarListAdapter proxyProvideNewCarListAdapter(
      CarSourceModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideNewCarListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
