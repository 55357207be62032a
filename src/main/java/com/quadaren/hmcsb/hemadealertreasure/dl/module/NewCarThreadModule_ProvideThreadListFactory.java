/*
 * Supplies NewCarThreadModule's List<Object> binding. get() calls provideThreadList on the held
 * module, creating a new empty ArrayList on every call. The static proxy does the same for a given
 * module. Neither path returns null; a null would raise NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarThreadModule_ProvideThreadListFactory implements Factory<List<Object>> {
  private final NewCarThreadModule module;

  public NewCarThreadModule_ProvideThreadListFactory(NewCarThreadModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Sharing one list between the adapter and its filler relies on the component caching this
    // binding.
    return Preconditions.checkNotNull(module.provideThreadList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarThreadModule_ProvideThreadListFactory create(NewCarThreadModule module) {
    return new NewCarThreadModule_ProvideThreadListFactory(module);
  }

  public static List<Object> proxyProvideThreadList(NewCarThreadModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
