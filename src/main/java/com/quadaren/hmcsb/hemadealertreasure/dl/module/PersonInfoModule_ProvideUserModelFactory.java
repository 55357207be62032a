/*
 * Resolves UserContract.Model for the personal-info graph: a UserModel from the provider goes
 * through PersonInfoModule.provideUserModel, which returns it as the interface type.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoModule_ProvideUserModelFactory implements Factory<UserContract.Model> { private final PersonInfoModule module;
  private final Provider<UserModel> userModelProvider;

  public PersonInfoModule_ProvideUserModelFactory(PersonInfoModule module, Provider<UserModel> userModelProvider) {
    this.module = module; this.userModelProvider = userModelProvider;
  }

  /**
   * Provider first, module second, null check last; the check throws NullPointerException with the
   * message below if the module returns null.
   */
  @Override public UserContract.Model get() { return Preconditions.checkNotNull(
      module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModule_ProvideUserModelFactory create(PersonInfoModule module, Provider<UserModel> userModelProvider) {
    return new PersonInfoModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * For callers that already hold a UserModel, applying the same module call and null check.
   */
  public static UserContract.Model proxyProvideUserModel(PersonInfoModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
