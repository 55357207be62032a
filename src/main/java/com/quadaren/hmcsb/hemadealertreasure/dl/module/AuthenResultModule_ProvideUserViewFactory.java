/*
 * Turns AuthenResultModule.provideUserView() into a Factory of AuthenResultContract.View, letting
 * a component fetch the view through a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenResultModule_ProvideUserViewFactory implements Factory<AuthenResultContract.View> {
  private final AuthenResultModule module;

  public AuthenResultModule_ProvideUserViewFactory(AuthenResultModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module; a null view is reported here as a NullPointerException
   * instead of failing later.
   */
  @Override
  public AuthenResultContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenResultModule_ProvideUserViewFactory create(AuthenResultModule module) {
    return new AuthenResultModule_ProvideUserViewFactory(module);
  }

  /**
   * Static equivalent of get for a given module.
   */
  public static AuthenResultContract.View proxyProvideUserView(AuthenResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
