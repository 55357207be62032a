/*
 * Serves the PictureModule Object list, calling provideCarList and rejecting a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PictureModule_ProvideCarListFactory implements Factory<List<Object>> {
  private final PictureModule module;

  public PictureModule_ProvideCarListFactory(PictureModule module) {
    this.module = module;
  }

  /**
   * The module returns a new empty ArrayList each time it is reached; only the scoped binding
   * around this factory makes the picture adapter and other injectees see one list.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
      module.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PictureModule_ProvideCarListFactory create(PictureModule module) {
    return new PictureModule_ProvideCarListFactory(module);
  }

  public static List<Object> proxyProvideCarList(PictureModule instance) {
    return Preconditions.checkNotNull(
      instance.provideCarList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
