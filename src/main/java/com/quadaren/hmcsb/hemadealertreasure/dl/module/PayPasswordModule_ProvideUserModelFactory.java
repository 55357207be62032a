/*
 * Produces UserContract.Model for the pay-password graph by fetching a UserModel from its provider
 * and passing it through PayPasswordModule.provideUserModel, which returns it unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayPasswordModule_ProvideUserModelFactory implements
    Factory<UserContract.Model> { private final PayPasswordModule module;
  /**
   * Source of the UserModel; it is queried only inside get, not at construction.
   */
  private final Provider<UserModel> userModelProvider;

  public PayPasswordModule_ProvideUserModelFactory(PayPasswordModule module,
                                                   Provider<UserModel> userModelProvider) {
    this.module = module; this.userModelProvider = userModelProvider;
  }

  /**
   * The provider is asked first and the module second; only then does the null check run, throwing
   * NullPointerException with the message below.
   */
  @Override public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayPasswordModule_ProvideUserModelFactory create(PayPasswordModule module,
                                                                 Provider<UserModel> userModelProvider) {
    return new PayPasswordModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Skips the provider and feeds a given UserModel straight to the module.
   */
  public static UserContract.Model proxyProvideUserModel(PayPasswordModule instance,
                                                         UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
