/*
 * Returns the view held by a ConfirmOrderModule. get and the static proxy both call
 * provideConfirmOrderView and throw a NullPointerException on null, so a module built without a
 * view fails at first lookup, and create simply wraps a module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderViewFactory
    implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    // Nothing is cached here, so the module is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderModule_ProvideConfirmOrderViewFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewFactory(module);
  }

  /** Proxies {@link ConfirmOrderModule#provideConfirmOrderView()}. */
  public static ConfirmOrderContract.View proxyProvideConfirmOrderView(ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConfirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
