/*
 * Supplies NewCarColorModule's List<Object> binding. get() calls provideColorList on the stored
 * module each time, which creates a fresh empty ArrayList. The static proxy does the same for any
 * module instance. Both throw NullPointerException rather than return null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarColorModule_ProvideColorListFactory implements Factory<List<Object>> {
  private final NewCarColorModule module;

  public NewCarColorModule_ProvideColorListFactory(NewCarColorModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // The factory keeps no instance itself; any reuse of one list comes from the component's
    // scoping around it.
    return Preconditions.checkNotNull(module.provideColorList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarColorModule_ProvideColorListFactory create(NewCarColorModule module) {
    return new NewCarColorModule_ProvideColorListFactory(module);
  }

  public static List<Object> proxyProvideColorList(NewCarColorModule instance) {
    return Preconditions.checkNotNull(instance.provideColorList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
