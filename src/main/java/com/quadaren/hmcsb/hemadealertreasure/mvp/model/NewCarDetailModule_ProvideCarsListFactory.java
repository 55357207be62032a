/*
 * Supplies the unqualified List<Object> from provideCarsList. get and proxyProvideCarsList call
 * the module each time and throw a NullPointerException with the constant message on a null
 * result, and create only wraps a module. In NewCarDetailModule each call yields a new empty
 * ArrayList, so any sharing of one list comes from scoping around this factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCarDetailModule_ProvideCarsListFactory implements Factory<List<Object>> {
  private final NewCarDetailModule module;

  public NewCarDetailModule_ProvideCarsListFactory(NewCarDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCarsList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarDetailModule_ProvideCarsListFactory create(NewCarDetailModule module) {
    return new NewCarDetailModule_ProvideCarsListFactory(module);
  }

  /** Proxies {@link NewCarDetailModule#provideCarsList()}. */
  public static List<Object> proxyProvideCarsList(NewCarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarsList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
