/*
 * Resolves UserContract.Model for the graph. It takes a UserModel from its provider and passes it
 * through CityModule.provideCarListModel, which returns it unchanged. Both get() and the static
 * proxy throw a NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityModule_ProvideCarListModelFactory implements Factory<UserContract.Model> {
  private final CityModule module;

  private final Provider<UserModel> userModelProvider;

  public CityModule_ProvideCarListModelFactory(
      CityModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarListModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvideCarListModelFactory create(
      CityModule module, Provider<UserModel> userModelProvider) {
    return new CityModule_ProvideCarListModelFactory(module, userModelProvider);
  }

  /**
   * Does the same as get(), but for a caller that already holds a UserModel rather than a Provider
   * for it.
   */
  public static UserContract.Model proxyProvideCarListModel(
      CityModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
