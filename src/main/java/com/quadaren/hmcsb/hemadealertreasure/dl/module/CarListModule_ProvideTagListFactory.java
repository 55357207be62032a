/*
 * Supplies the List<Tag> from CarListModule.provideTagList. get() uses the module given at
 * construction, and proxyProvideTagList uses a module passed by the caller. Both reject a null
 * list with a NullPointerException carrying the fixed message, and neither holds the list between
 * calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarListModule_ProvideTagListFactory implements Factory<List<Tag>> {
  private final CarListModule module;

  public CarListModule_ProvideTagListFactory(CarListModule module) {
    this.module = module;
  }

  @Override
  public List<Tag> get() {
    return Preconditions.checkNotNull(
        module.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideTagListFactory create(CarListModule module) {
    return new CarListModule_ProvideTagListFactory(module);
  }

  public static List<Tag> proxyProvideTagList(CarListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
