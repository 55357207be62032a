/*
 * Makes PasswordModule.provideUserView() available as a Factory of UserContract.Password, which
 * returns a non-null result or throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvideUserViewFactory implements Factory<UserContract.Password> {
  private final PasswordModule module;

  public PasswordModule_ProvideUserViewFactory(PasswordModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call and checks the result. A null view fails here with the message below
   * rather than later in the caller.
   */
  @Override
  public UserContract.Password get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; each call returns a new factory.
   */
  public static PasswordModule_ProvideUserViewFactory create(PasswordModule module) {
    return new PasswordModule_ProvideUserViewFactory(module);
  }

  public static UserContract.Password proxyProvideUserView(PasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
