/*
 * Supplies NewCarLocationModule's List<Object> binding through its provideColorList method. get()
 * calls that method on the stored module each time, getting a new empty ArrayList. The static
 * proxy does this for a given module. Both reject null with NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarLocationModule_ProvideColorListFactory implements Factory<List<Object>> {
  private final NewCarLocationModule module;

  public NewCarLocationModule_ProvideColorListFactory(NewCarLocationModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // No caching happens in this factory; single-instance sharing depends on the component.
    return Preconditions.checkNotNull(module.provideColorList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarLocationModule_ProvideColorListFactory create(NewCarLocationModule module) {
    return new NewCarLocationModule_ProvideColorListFactory(module);
  }

  public static List<Object> proxyProvideColorList(NewCarLocationModule instance) {
    return Preconditions.checkNotNull(instance.provideColorList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
