/*
 * Dagger factory that exposes a CommonModel as CommonContract.Model. get() pulls a CommonModel
 * from commonModelProvider and hands it to PosterListModule.provideUserModel, which returns it
 * unchanged. Each get() asks the provider again, so whether callers share one model depends on the
 * provider the component passes to create.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PosterListModule_ProvideUserModelFactory implements Factory<CommonContract.Model> {
  private final PosterListModule module;

  private final Provider<CommonModel> commonModelProvider;

  public PosterListModule_ProvideUserModelFactory(PosterListModule module,
      Provider<CommonModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is called before the module method, so any failure building CommonModel
    // surfaces here, before the null check.
    return proxyProvideUserModel(module, commonModelProvider.get());
  }

  public static PosterListModule_ProvideUserModelFactory create(PosterListModule module,
      Provider<CommonModel> commonModelProvider) {
    return new PosterListModule_ProvideUserModelFactory(module, commonModelProvider);
  }

  public static CommonContract.Model proxyProvideUserModel(PosterListModule instance,
      CommonModel model) {
    // The check guards the interface binding. Because provideUserModel returns its argument, it
    // can only fail if the provider itself yields null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
