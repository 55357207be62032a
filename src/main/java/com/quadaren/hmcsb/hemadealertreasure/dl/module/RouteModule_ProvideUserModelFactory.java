/*
 * Provides UserContract.Model for RouteModule's graph. It fetches a UserModel from its provider
 * and hands it to provideUserModel, which returns it as the contract type. A null result is
 * refused. The create method constructs the factory, and the proxy applies the module method to a
 * caller-supplied instance and model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final RouteModule module;

  private final Provider<UserModel> userModelProvider;

  public RouteModule_ProvideUserModelFactory(
      RouteModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * The provider is consulted on every call rather than once. A null from the module surfaces as
   * NullPointerException with the message below.
   */
  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideUserModelFactory create(
      RouteModule module, Provider<UserModel> userModelProvider) {
    return new RouteModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /** Proxies {@link RouteModule#provideUserModel(UserModel)}. */
  public static UserContract.Model proxyProvideUserModel(RouteModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
