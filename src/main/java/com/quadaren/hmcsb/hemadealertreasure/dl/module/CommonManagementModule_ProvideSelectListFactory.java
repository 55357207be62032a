/*
 * Supplies the empty list that CommonManagementModule binds under the selectList name. get and the
 * static proxy both call provideSelectList and throw a NullPointerException on null, and create
 * wraps a module in a new factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommonManagementModule_ProvideSelectListFactory implements Factory<List<Object>> {
  private final CommonManagementModule module;

  public CommonManagementModule_ProvideSelectListFactory(CommonManagementModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // The qualifier lives on the module method rather than here, so this factory's type matches
    // the other List<Object> factories.
    return Preconditions.checkNotNull(
        module.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideSelectListFactory create(CommonManagementModule module) {
    return new CommonManagementModule_ProvideSelectListFactory(module);
  }

  /** Proxies {@link CommonManagementModule#provideSelectList()}. */
  public static List<Object> proxyProvideSelectList(CommonManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
