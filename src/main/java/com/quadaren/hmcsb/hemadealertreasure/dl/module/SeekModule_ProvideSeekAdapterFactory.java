/*
 * Supplies a SeekForAdapter by calling the module's provideSeekAdapter with the NewCar list that
 * the injected list provider returns at that moment. get() serves injection through the Factory
 * interface, and the static proxy lets a caller pass a module and list directly. Both paths reject
 * a null result with a NullPointerException carrying the fixed message, so the injection site
 * never receives null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SeekModule_ProvideSeekAdapterFactory implements Factory<SeekForAdapter> {
  private final SeekModule module;

  private final Provider<List<NewCar>> listProvider;

  public SeekModule_ProvideSeekAdapterFactory(SeekModule module,
      Provider<List<NewCar>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SeekForAdapter get() {
    // The list is read from the provider on every call rather than once in the constructor, so
    // whether adapters share one list depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideSeekAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekModule_ProvideSeekAdapterFactory create(SeekModule module,
      Provider<List<NewCar>> listProvider) {
    return new SeekModule_ProvideSeekAdapterFactory(module, listProvider);
  }

  public static SeekForAdapter proxyProvideSeekAdapter(SeekModule instance, List<NewCar> list) {
    return Preconditions.checkNotNull(
        instance.provideSeekAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
