/*
 * Supplies NewCarFilterModule's List<Object> binding by calling provideFilterList on the held
 * module, giving a new empty ArrayList on each call. The static proxy accepts any module instance.
 * Null is never returned; it would raise NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarFilterModule_ProvideFilterListFactory implements Factory<List<Object>> {
  private final NewCarFilterModule module;

  public NewCarFilterModule_ProvideFilterListFactory(NewCarFilterModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Repeat calls yield distinct lists unless the component caches this binding.
    return Preconditions.checkNotNull(module.provideFilterList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarFilterModule_ProvideFilterListFactory create(NewCarFilterModule module) {
    return new NewCarFilterModule_ProvideFilterListFactory(module);
  }

  public static List<Object> proxyProvideFilterList(NewCarFilterModule instance) {
    return Preconditions.checkNotNull(instance.provideFilterList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
