/*
 * Supplies NewCarDetailContract.View by asking the module for the view it was built with. get and
 * the static proxyProvideCarView both throw a NullPointerException with the constant message when
 * that view is null, so a module built with a null view fails at the first request and not later.
 * create only wraps a module.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCarDetailModule_ProvideCarViewFactory implements Factory<NewCarDetailContract.View> {
  private final NewCarDetailModule module;

  public NewCarDetailModule_ProvideCarViewFactory(NewCarDetailModule module) {
    this.module = module;
  }

  @Override
  public NewCarDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarDetailModule_ProvideCarViewFactory create(NewCarDetailModule module) {
    return new NewCarDetailModule_ProvideCarViewFactory(module);
  }

  /** Proxies {@link NewCarDetailModule#provideCarView()}. */
  public static NewCarDetailContract.View proxyProvideCarView(NewCarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
