/*
 * Wraps SeriesModelModule.provideBehalfList as a Factory. Each call to get() asks the module for a
 * new list, and the static proxy does the same for a given module instance. Both paths throw
 * NullPointerException with the quoted message if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SeriesModelModule_ProvideBehalfListFactory implements Factory<List<Object>> {
  private final SeriesModelModule module;

  public SeriesModelModule_ProvideBehalfListFactory(SeriesModelModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideBehalfList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeriesModelModule_ProvideBehalfListFactory create(SeriesModelModule module) {
    return new SeriesModelModule_ProvideBehalfListFactory(module);
  }

  public static List<Object> proxyProvideBehalfList(SeriesModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBehalfList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
