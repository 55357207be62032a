/*
 * Gets the FinalContract.UpdatePassword from UpdatePwdModule.provideUserView for injection,
 * through a factory instance or through the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePwdModule_ProvideUserViewFactory implements Factory<FinalContract.UpdatePassword> {
  private final UpdatePwdModule module;

  public UpdatePwdModule_ProvideUserViewFactory(UpdatePwdModule module) {
    this.module = module;
  }

  @Override
  public FinalContract.UpdatePassword get() {
    // The module is asked every time get() runs. If it returns null, Preconditions.checkNotNull
    // throws NullPointerException with this message, so no null view is ever injected.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUserViewFactory create(UpdatePwdModule module) {
    return new UpdatePwdModule_ProvideUserViewFactory(module);
  }

  public static FinalContract.UpdatePassword proxyProvideUserView(UpdatePwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
