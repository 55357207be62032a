/*
 * Resolves UserContract.Model for Dagger from RealnameModule. A Provider<UserModel> supplies the
 * concrete model, and provideUserModel returns it as the contract type. The result must not be
 * null. The create method is how the component builds the factory, and the proxy calls the module
 * directly with an explicit model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealnameModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final RealnameModule module;

  private final Provider<UserModel> userModelProvider;

  public RealnameModule_ProvideUserModelFactory(
      RealnameModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * The provider is asked on each call, so this factory itself keeps no instance between calls. A
   * null from provideUserModel throws NullPointerException with the message shown.
   */
  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealnameModule_ProvideUserModelFactory create(
      RealnameModule module, Provider<UserModel> userModelProvider) {
    return new RealnameModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /** Proxies {@link RealnameModule#provideUserModel(UserModel)}. */
  public static UserContract.Model proxyProvideUserModel(
      RealnameModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
