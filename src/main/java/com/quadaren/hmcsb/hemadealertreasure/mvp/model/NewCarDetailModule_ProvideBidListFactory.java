/*
 * Supplies the List<Object> from the module's provideBidList. get and the static
 * proxyProvideBidList both call it and throw a NullPointerException with the constant message if
 * it returns null, while create only wraps a module. The factory holds no list, so each get
 * returns whatever the module yields, which in NewCarDetailModule is a new ArrayList.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarDetailModule_ProvideBidListFactory implements Factory<List<Object>> {
  private final NewCarDetailModule module;

  public NewCarDetailModule_ProvideBidListFactory(NewCarDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideBidList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarDetailModule_ProvideBidListFactory create(NewCarDetailModule module) {
    return new NewCarDetailModule_ProvideBidListFactory(module);
  }

  /** Proxies {@link NewCarDetailModule#provideBidList()}. */
  public static List<Object> proxyProvideBidList(NewCarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBidList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
