/*
 * Exposes PublicNewCarModule.provideProvinceList, the List<String> bound under the name string, as
 * a Dagger factory that rejects null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicNewCarModule_ProvideProvinceListFactory implements Factory<List<String>> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideProvinceListFactory(PublicNewCarModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Returns a new empty ArrayList on each call; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideProvinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideProvinceListFactory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideProvinceListFactory(module);
  }

  public static List<String> proxyProvideProvinceList(PublicNewCarModule instance) {
    // Same check for a caller holding its own module. The module method builds the list, and this
    // only validates it.
    return Preconditions.checkNotNull(
        instance.provideProvinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
