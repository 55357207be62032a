/*
 * Exposes CarListModule.provideModelList as a factory of List<Model>. Each get() asks the module
 * again and keeps nothing itself, so any reuse of one list comes from scoping outside this class.
 * A null list from the module throws a NullPointerException on either the instance or the static
 * path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarListModule_ProvideModelListFactory implements Factory<List<Model>> {
  private final CarListModule module;

  public CarListModule_ProvideModelListFactory(CarListModule module) {
    this.module = module;
  }

  @Override
  public List<Model> get() {
    return Preconditions.checkNotNull(
        module.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideModelListFactory create(CarListModule module) {
    return new CarListModule_ProvideModelListFactory(module);
  }

  public static List<Model> proxyProvideModelList(CarListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
