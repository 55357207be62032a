/*
 * Exposes LoginModule.provideUserView(), which returns the view stored when the module was
 * constructed, as a Factory of LoginContract.View, and throws if that view is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideUserViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideUserViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Because provideUserView() returns the constructor argument, building LoginModule with a null
    // view makes this line throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideUserViewFactory create(LoginModule module) {
    return new LoginModule_ProvideUserViewFactory(module);
  }

  /**
   * Same check, without a factory.
   */
  public static LoginContract.View proxyProvideUserView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
