/*
 * Returns the view stored in a CommonFragmentModule. get and the static proxy both call
 * provideCommonView and throw a NullPointerException on null, so a module built with a null view
 * fails the first time the view is requested.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvideCommonViewFactory
    implements Factory<CommonContract.View> {
  private final CommonFragmentModule module;

  public CommonFragmentModule_ProvideCommonViewFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.View get() {
    // The module is consulted on each call, and scoping to one instance is left to whatever wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonFragmentModule_ProvideCommonViewFactory create(CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideCommonViewFactory(module);
  }

  /** Proxies {@link CommonFragmentModule#provideCommonView()}. */
  public static CommonContract.View proxyProvideCommonView(CommonFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
