/*
 * Returns the UserContract.VerifyPhone held by VerifyPhoneModule, either from a Factory built by
 * create or from the static proxy handed the module directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneModule_ProvideUserViewFactory implements Factory<UserContract.VerifyPhone> {
  private final VerifyPhoneModule module;

  public VerifyPhoneModule_ProvideUserViewFactory(VerifyPhoneModule module) {
    this.module = module;
  }

  @Override
  public UserContract.VerifyPhone get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyPhoneModule_ProvideUserViewFactory create(VerifyPhoneModule module) {
    return new VerifyPhoneModule_ProvideUserViewFactory(module);
  }

  /**
   * Applies the same null rule as get(): null throws NullPointerException with the fixed message.
   */
  public static UserContract.VerifyPhone proxyProvideUserView(VerifyPhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
