/*
 * Turns a UserModel from its provider into the UserContract.Model binding through
 * PasswordModule.provideUserModel, failing fast on null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordModule_ProvideUserModelFactory implements Factory<UserContract.Model> { private final PasswordModule module;
  private final Provider<UserModel> userModelProvider;

  public PasswordModule_ProvideUserModelFactory(PasswordModule module, Provider<UserModel> userModelProvider) {
    this.module = module; this.userModelProvider = userModelProvider;
  }

  /**
   * Each call pulls a UserModel from the provider before the module sees it; whether that is a new
   * object depends on how the provider is scoped. A null from the module throws
   * NullPointerException carrying the message below.
   */
  @Override public UserContract.Model get() { return Preconditions.checkNotNull(
      module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PasswordModule_ProvideUserModelFactory create(PasswordModule module, Provider<UserModel> userModelProvider) {  return new PasswordModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Takes an already built UserModel instead of a provider, with the same null check.
   */
  public static UserContract.Model proxyProvideUserModel(PasswordModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
