/*
 * Delivers the UserContract.VerifyCode from VerifyCodeModule.provideUserView as a Dagger Factory,
 * with a static proxy that gives the same value without a factory instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyCodeModule_ProvideUserViewFactory implements Factory<UserContract.VerifyCode> {
  private final VerifyCodeModule module;

  public VerifyCodeModule_ProvideUserViewFactory(VerifyCodeModule module) {
    this.module = module;
  }

  @Override
  public UserContract.VerifyCode get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. The factory keeps this module for all later get() calls.
   */
  public static VerifyCodeModule_ProvideUserViewFactory create(VerifyCodeModule module) {
    return new VerifyCodeModule_ProvideUserViewFactory(module);
  }

  public static UserContract.VerifyCode proxyProvideUserView(VerifyCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
