/*
 * Resolves FinalContract.Model by fetching a FinalModel from its provider and passing it through
 * ForgetPwdModule.provideUserModel, which returns it unchanged. get() is the path used through the
 * Factory interface, create builds the factory from a module and a provider, and the static proxy
 * serves callers that already hold a FinalModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideUserModelFactory implements Factory<FinalContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<FinalModel> FinalModelProvider;

  public ForgetPwdModule_ProvideUserModelFactory(ForgetPwdModule module,
      Provider<FinalModel> FinalModelProvider) {
    this.module = module;
    this.FinalModelProvider = FinalModelProvider;
  }

  @Override
  public FinalContract.Model get() {
    // A null from the module fails here with a NullPointerException and is never injected.
    return Preconditions.checkNotNull(module.provideUserModel(FinalModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideUserModelFactory create(ForgetPwdModule module,
      Provider<FinalModel> FinalModelProvider) {
    return new ForgetPwdModule_ProvideUserModelFactory(module, FinalModelProvider);
  }

  public static FinalContract.Model proxyProvideUserModel(ForgetPwdModule instance,
      FinalModel FinalModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(FinalModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
