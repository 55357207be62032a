/*
 * Resolves UserContract.Model for MainModule. get() takes a UserModel from modelProvider and
 * passes it to MainModule.provideMainModel, whose return value becomes the binding. The static
 * proxy applies that call to a model the caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<UserContract.Model> {
  private final MainModule module;

  /**
   * Asked once per get(). Whether the same UserModel is returned each time depends on this
   * provider.
   */
  private final Provider<UserModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The model is fetched before the module call. A null result throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module, Provider<UserModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller apply provideMainModel without building a factory.
   */
  public static UserContract.Model proxyProvideMainModel(MainModule instance, UserModel model) {
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
