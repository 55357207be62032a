/*
 * Resolves UserContract.Model for LoginModule. get() takes a UserModel from userModelProvider and
 * hands it to LoginModule.provideUserModel, whose result becomes the binding. The static proxy
 * runs that call with a caller-supplied model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final LoginModule module;

  /**
   * Asked once per get(). The factory stores no result, so repeated calls reach the provider each
   * time.
   */
  private final Provider<UserModel> userModelProvider;

  public LoginModule_ProvideUserModelFactory(LoginModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The model is fetched before the module call. A null return throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideUserModelFactory create(LoginModule module, Provider<UserModel> userModelProvider) {
    return new LoginModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Same checked call as get(), for a UserModel obtained elsewhere.
   */
  public static UserContract.Model proxyProvideUserModel(LoginModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
