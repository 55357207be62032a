/*
 * Supplies the empty list that CommonManagementModule binds under the sourceData name. get and the
 * static proxy both call provideSourceList and throw a NullPointerException on null, and create
 * wraps a module in a new factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommonManagementModule_ProvideSourceListFactory implements Factory<List<Object>> {
  private final CommonManagementModule module;

  public CommonManagementModule_ProvideSourceListFactory(CommonManagementModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Every call to the module method builds a new ArrayList, so sharing one list relies on the
    // activity scope applied around this factory.
    return Preconditions.checkNotNull(
        module.provideSourceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideSourceListFactory create(CommonManagementModule module) {
    return new CommonManagementModule_ProvideSourceListFactory(module);
  }

  /** Proxies {@link CommonManagementModule#provideSourceList()}. */
  public static List<Object> proxyProvideSourceList(CommonManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSourceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
