/*
 * Produces the CityListAdapter for LimitMoveStandardModule. get() fetches a List<Object> from
 * listProvider and passes it to provideCityListAdapter, which wraps it in a new CityListAdapter,
 * so each get() builds a new adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LimitMoveStandardModule_ProvideCityListAdapterFactory implements Factory<CityListAdapter> {
  private final LimitMoveStandardModule module;

  /**
   * The list this returns is handed straight to the CityListAdapter constructor.
   */
  private final Provider<List<Object>> listProvider;

  public LimitMoveStandardModule_ProvideCityListAdapterFactory(LimitMoveStandardModule module,
      Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CityListAdapter get() {
    // The list is fetched before the adapter is built. A null adapter from an overriding module
    // would throw NullPointerException.
    return Preconditions.checkNotNull(module.provideCityListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LimitMoveStandardModule_ProvideCityListAdapterFactory create(LimitMoveStandardModule module,
      Provider<List<Object>> listProvider) {
    return new LimitMoveStandardModule_ProvideCityListAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter around a list the caller chooses, bypassing listProvider.
   */
  public static CityListAdapter proxyProvideCityListAdapter(LimitMoveStandardModule instance,
      List<Object> list) {
    return Preconditions.checkNotNull(instance.provideCityListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
