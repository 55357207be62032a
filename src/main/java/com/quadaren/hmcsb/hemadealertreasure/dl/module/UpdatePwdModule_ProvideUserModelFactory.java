/*
 * Resolves FinalContract.Model by taking a FinalModel from finalModelProvider and passing it
 * through UpdatePwdModule.provideUserModel, rejecting a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePwdModule_ProvideUserModelFactory implements Factory<FinalContract.Model> {
  private final UpdatePwdModule module;

  private final Provider<FinalModel> finalModelProvider;

  public UpdatePwdModule_ProvideUserModelFactory(
      UpdatePwdModule module, Provider<FinalModel> finalModelProvider) {
    this.module = module;
    this.finalModelProvider = finalModelProvider;
  }

  @Override
  public FinalContract.Model get() {
    // A null from provideUserModel raises NullPointerException with the message below instead of
    // reaching the injection target; the provider is queried anew on every call.
    return Preconditions.checkNotNull(
        module.provideUserModel(finalModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUserModelFactory create(
      UpdatePwdModule module, Provider<FinalModel> finalModelProvider) {
    return new UpdatePwdModule_ProvideUserModelFactory(module, finalModelProvider);
  }

  /**
   * Static route for callers holding an UpdatePwdModule and a FinalModel; it applies the identical
   * null check without a Provider.
   */
  public static FinalContract.Model proxyProvideUserModel(
      UpdatePwdModule instance, FinalModel finalModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(finalModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
