/*
 * Makes VerifyPasswordModule.provideUserView available as a provider of
 * UserContract.VerifyPassword, by instance or by static proxy, with a non-null check on each path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPasswordModule_ProvideUserViewFactory implements Factory<UserContract.VerifyPassword> {
  private final VerifyPasswordModule module;

  public VerifyPasswordModule_ProvideUserViewFactory(VerifyPasswordModule module) {
    this.module = module;
  }

  @Override
  public UserContract.VerifyPassword get() {
    // Called on every get() with no stored result. A null from the module fails here with
    // NullPointerException rather than later where the view is used.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyPasswordModule_ProvideUserViewFactory create(VerifyPasswordModule module) {
    return new VerifyPasswordModule_ProvideUserViewFactory(module);
  }

  public static UserContract.VerifyPassword proxyProvideUserView(VerifyPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
