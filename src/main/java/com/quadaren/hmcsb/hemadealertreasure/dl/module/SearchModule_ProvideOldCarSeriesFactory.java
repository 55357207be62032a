/*
 * Supplies the list produced by SearchModule.provideOldCarSeries, which a component binds under
 * the oldCarBrandSeries name. The result is checked for null. The create method builds the
 * factory, and the proxy calls the module method on an explicit instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideOldCarSeriesFactory
    implements Factory<List<SearchBrand>> {
  private final SearchModule module;

  public SearchModule_ProvideOldCarSeriesFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * Every call reaches provideOldCarSeries, which returns a new empty ArrayList. Two calls on this
   * factory therefore give two distinct lists.
   */
  @Override
  public List<SearchBrand> get() {
    return Preconditions.checkNotNull(
        module.provideOldCarSeries(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideOldCarSeriesFactory create(SearchModule module) {
    return new SearchModule_ProvideOldCarSeriesFactory(module);
  }

  /** Proxies {@link SearchModule#provideOldCarSeries()}. */
  public static List<SearchBrand> proxyProvideOldCarSeries(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOldCarSeries(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
