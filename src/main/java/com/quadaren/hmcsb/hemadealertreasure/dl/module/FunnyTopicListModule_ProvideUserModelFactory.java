/*
 * Supplies UserContract.Model for the topic list screen: get() fetches a UserModel from
 * userModelProvider and returns it through FunnyTopicListModule.provideUserModel, which hands it
 * back unchanged. The static proxy does the same with a UserModel the caller supplies, and create
 * builds the factory from a module and a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnyTopicListModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final FunnyTopicListModule module;

  private final Provider<UserModel> userModelProvider;

  public FunnyTopicListModule_ProvideUserModelFactory(FunnyTopicListModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // Because the provider is asked on every call, whether calls share one UserModel depends on
    // that provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTopicListModule_ProvideUserModelFactory create(FunnyTopicListModule module,
      Provider<UserModel> userModelProvider) {
    return new FunnyTopicListModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(FunnyTopicListModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
