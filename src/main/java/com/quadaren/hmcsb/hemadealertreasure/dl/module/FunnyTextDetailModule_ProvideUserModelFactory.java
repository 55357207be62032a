/*
 * Supplies UserContract.Model for the text detail screen: get() takes a UserModel from
 * userModelProvider and returns it through FunnyTextDetailModule.provideUserModel, which passes it
 * back unchanged. The static proxy does the same with a UserModel supplied by the caller, and
 * create builds the factory from a module and a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnyTextDetailModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final FunnyTextDetailModule module;

  private final Provider<UserModel> userModelProvider;

  public FunnyTextDetailModule_ProvideUserModelFactory(FunnyTextDetailModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // Every call asks userModelProvider afresh, so repeated get() calls share a UserModel only if
    // that provider returns the same one; null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTextDetailModule_ProvideUserModelFactory create(FunnyTextDetailModule module,
      Provider<UserModel> userModelProvider) {
    return new FunnyTextDetailModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(FunnyTextDetailModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
