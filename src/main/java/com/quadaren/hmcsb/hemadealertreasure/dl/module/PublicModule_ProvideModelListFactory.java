/*
 * Dagger factory for PublicModule's List<Model> binding. get() calls provideModelList, which
 * returns a new empty ArrayList, and null-checks it. create and the static proxy give generated
 * code two ways to reach the same module call.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicModule_ProvideModelListFactory implements Factory<List<Model>> {
  private final PublicModule module;

  public PublicModule_ProvideModelListFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public List<Model> get() {
    // Without a caching wrapper in the component, each call hands out a separate list.
    return proxyProvideModelList(module);
  }

  public static PublicModule_ProvideModelListFactory create(PublicModule module) {
    return new PublicModule_ProvideModelListFactory(module);
  }

  public static List<Model> proxyProvideModelList(PublicModule instance) {
    return Preconditions.checkNotNull(instance.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
