/*
 * Exposes SearchModule's List<Object> to Dagger. Each get call re-invokes provideObjectList, and
 * the result is checked for null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideObjectListFactory implements Factory<List<Object>> {
  private final SearchModule module;

  public SearchModule_ProvideObjectListFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * The module method makes a new empty ArrayList each time, so this factory alone never hands out
   * the same list twice. Any sharing depends on how the component wraps it.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideObjectList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideObjectListFactory create(SearchModule module) {
    return new SearchModule_ProvideObjectListFactory(module);
  }

  /** Proxies {@link SearchModule#provideObjectList()}. */
  public static List<Object> proxyProvideObjectList(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideObjectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
