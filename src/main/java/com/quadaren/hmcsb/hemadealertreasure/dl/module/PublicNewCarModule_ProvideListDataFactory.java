/*
 * Exposes PublicNewCarModule.provideListData as a Factory<List<Object>> and throws
 * NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicNewCarModule_ProvideListDataFactory implements Factory<List<Object>> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideListDataFactory(PublicNewCarModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // A fresh empty ArrayList comes back on every call, so sharing one list with the adapter
    // depends on scoping applied outside this factory.
    return Preconditions.checkNotNull(
        module.provideListData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideListDataFactory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideListDataFactory(module);
  }

  public static List<Object> proxyProvideListData(PublicNewCarModule instance) {
    // Static path for an explicit module instance, with the same check.
    return Preconditions.checkNotNull(
        instance.provideListData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
