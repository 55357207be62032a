/*
 * Builds a ModelAdapter through SeriesModelModule. get() pulls a list from the stored list
 * provider and passes it to provideModelListAdapter, while the static proxy takes the list as an
 * argument. A null adapter leads to NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SeriesModelModule_ProvideModelListAdapterFactory implements Factory<ModelAdapter> {
  private final SeriesModelModule module;

  /**
   * Called on every get(). If this is the bare list factory, whose get() builds a new ArrayList on
   * each call, each adapter receives its own separate list instead of one shared with other
   * consumers.
   */
  private final Provider<List<Object>> listProvider;

  public SeriesModelModule_ProvideModelListAdapterFactory(
      SeriesModelModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ModelAdapter get() {
    return Preconditions.checkNotNull(
        module.provideModelListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeriesModelModule_ProvideModelListAdapterFactory create(
      SeriesModelModule module, Provider<List<Object>> listProvider) {
    return new SeriesModelModule_ProvideModelListAdapterFactory(module, listProvider);
  }

  public static ModelAdapter proxyProvideModelListAdapter(
      SeriesModelModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideModelListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
