/*
 * Supplies Dagger with the List<String> that PublicModule.provideProvinceList returns, and refuses
 * null. Each get() on an instance calls the held module, and the static proxy does the same for a
 * caller that already has a module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicModule_ProvideProvinceListFactory implements Factory<List<String>> {
  private final PublicModule module;

  public PublicModule_ProvideProvinceListFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideProvinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicModule_ProvideProvinceListFactory create(PublicModule module) {
    return new PublicModule_ProvideProvinceListFactory(module);
  }

  public static List<String> proxyProvideProvinceList(PublicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProvinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
