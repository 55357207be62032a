/*
 * Dagger factory for PublicCarModule's List<Object> binding. get() calls provideTagList, which
 * returns a new empty ArrayList, and checks that it is non-null. Without caching in the component,
 * every request gets a separate list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicCarModule_ProvideTagListFactory implements Factory<List<Object>> {
  private final PublicCarModule module;

  public PublicCarModule_ProvideTagListFactory(PublicCarModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return proxyProvideTagList(module);
  }

  public static PublicCarModule_ProvideTagListFactory create(PublicCarModule module) {
    return new PublicCarModule_ProvideTagListFactory(module);
  }

  /**
   * Static, so generated component code can call the module directly.
   */
  public static List<Object> proxyProvideTagList(PublicCarModule instance) {
    return Preconditions.checkNotNull(instance.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
