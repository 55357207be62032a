/*
 * Resolves UserContract.Model for market-tool screens. Each get() takes a UserModel from
 * userModelProvider and hands it to provideUserModel, which returns it unchanged as the interface
 * type. Any null is rejected with NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketToolModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final MarketToolModule module;

  /**
   * Supplies the concrete UserModel. This factory adds nothing beyond passing it through.
   */
  private final Provider<UserModel> userModelProvider;

  public MarketToolModule_ProvideUserModelFactory(
      MarketToolModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketToolModule_ProvideUserModelFactory create(
      MarketToolModule module, Provider<UserModel> userModelProvider) {
    return new MarketToolModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Takes an already built UserModel instead of a provider, with the same null check as get().
   */
  public static UserContract.Model proxyProvideUserModel(MarketToolModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
