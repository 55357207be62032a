/*
 * Serves the module's List<Object> binding: get() calls provideOrderList, which makes a new empty
 * ArrayList on each call, and throws a NullPointerException if null comes back. create wraps a
 * module in a factory, and the static proxy performs the same checked call on a given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ViolationOrderDetailModule_ProvideOrderListFactory
    implements Factory<List<Object>> {
  private final ViolationOrderDetailModule module;

  public ViolationOrderDetailModule_ProvideOrderListFactory(ViolationOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationOrderDetailModule_ProvideOrderListFactory create(
      ViolationOrderDetailModule module) {
    return new ViolationOrderDetailModule_ProvideOrderListFactory(module);
  }

  public static List<Object> proxyProvideOrderList(ViolationOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
