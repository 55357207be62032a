/*
 * Exposes PublicNewCarModule.provideTagList, the List<CarType> bound under the name carTpye, as a
 * Dagger factory that throws NullPointerException on a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicNewCarModule_ProvideTagListFactory implements Factory<List<CarType>> {
  private final PublicNewCarModule module;

  public PublicNewCarModule_ProvideTagListFactory(PublicNewCarModule module) {
    this.module = module;
  }

  @Override
  public List<CarType> get() {
    // Each call yields a new empty ArrayList from the module, so a single shared list for
    // CarTypeAdapter relies on scoping outside this class.
    return Preconditions.checkNotNull(
        module.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideTagListFactory create(PublicNewCarModule module) {
    return new PublicNewCarModule_ProvideTagListFactory(module);
  }

  public static List<CarType> proxyProvideTagList(PublicNewCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
