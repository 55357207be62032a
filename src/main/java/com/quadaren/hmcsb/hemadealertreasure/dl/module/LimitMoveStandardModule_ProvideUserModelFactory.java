/*
 * Resolves UserContract.Model for LimitMoveStandardModule. get() takes a UserModel from
 * userModelProvider and passes it through provideUserModel, which returns the same object typed as
 * the contract. No instance is kept between calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitMoveStandardModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final LimitMoveStandardModule module;

  /**
   * Asked once per get(). Any sharing of UserModel instances comes from this provider, not from
   * the factory.
   */
  private final Provider<UserModel> userModelProvider;

  public LimitMoveStandardModule_ProvideUserModelFactory(LimitMoveStandardModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The UserModel is fetched first. checkNotNull can fail only if the provider yields null,
    // because the module returns its argument as is.
    return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LimitMoveStandardModule_ProvideUserModelFactory create(LimitMoveStandardModule module,
      Provider<UserModel> userModelProvider) {
    return new LimitMoveStandardModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Applies the same pass-through to a UserModel the caller already has, without creating a
   * factory.
   */
  public static UserContract.Model proxyProvideUserModel(LimitMoveStandardModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
