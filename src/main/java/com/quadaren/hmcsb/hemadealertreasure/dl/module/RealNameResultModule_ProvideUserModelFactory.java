/*
 * Supplies UserContract.Model to Dagger by taking a UserModel from the injected provider and
 * passing it through RealNameResultModule.provideUserModel, which returns it unchanged. The static
 * create method builds the factory that a component wires in. The static proxy runs the same
 * module call with a model the caller already holds, so no provider is involved.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealNameResultModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final RealNameResultModule module;

  private final Provider<UserModel> userModelProvider;

  public RealNameResultModule_ProvideUserModelFactory(
      RealNameResultModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Every call asks userModelProvider for a model again, so any reuse of one UserModel depends on
   * that provider, not on this factory. A null result from the module throws NullPointerException
   * with the message below.
   */
  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameResultModule_ProvideUserModelFactory create(
      RealNameResultModule module, Provider<UserModel> userModelProvider) {
    return new RealNameResultModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /** Proxies {@link RealNameResultModule#provideUserModel(UserModel)}. */
  public static UserContract.Model proxyProvideUserModel(
      RealNameResultModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
