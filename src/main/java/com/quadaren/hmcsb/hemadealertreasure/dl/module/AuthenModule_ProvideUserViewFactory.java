/*
 * Exposes AuthenModule.provideUserView() as a Factory of UserContract.Authen, the only step
 * between the module and a component asking for the view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenModule_ProvideUserViewFactory implements Factory<UserContract.Authen> {
  private final AuthenModule module;

  public AuthenModule_ProvideUserViewFactory(AuthenModule module) {
    this.module = module;
  }

  /**
   * Not cached: each get calls the module again, and a null return fails at once with
   * NullPointerException.
   */
  @Override
  public UserContract.Authen get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; nothing is called on it until get.
   */
  public static AuthenModule_ProvideUserViewFactory create(AuthenModule module) {
    return new AuthenModule_ProvideUserViewFactory(module);
  }

  public static UserContract.Authen proxyProvideUserView(AuthenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
