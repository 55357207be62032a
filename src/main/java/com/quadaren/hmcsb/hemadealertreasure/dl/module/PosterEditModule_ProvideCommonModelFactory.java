/*
 * Supplies CommonContract.Model for the poster-editing graph by pulling a CommonModel from its
 * provider and passing it through PosterEditModule.provideCommonModel unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PosterEditModule_ProvideCommonModelFactory implements Factory<CommonContract.Model> { 
  private final PosterEditModule module;
  /**
   * Queried for a CommonModel on each get, not when the factory is created.
   */
  private final Provider<CommonModel> commonModelProvider;

  public PosterEditModule_ProvideCommonModelFactory(PosterEditModule module, Provider<CommonModel> commonModelProvider) {
    this.module = module; this.commonModelProvider = commonModelProvider;
  }

  /**
   * Provider first, then the module, then the null check, which throws NullPointerException with
   * the message below when the module returns null.
   */
  @Override public CommonContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCommonModel(commonModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PosterEditModule_ProvideCommonModelFactory create(PosterEditModule module, Provider<CommonModel> commonModelProvider) {
    return new PosterEditModule_ProvideCommonModelFactory(module, commonModelProvider);
  }

  /**
   * Takes a ready CommonModel in place of the provider, with the same check.
   */
  public static CommonContract.Model proxyProvideCommonModel(PosterEditModule instance, CommonModel commonModel) {
    return Preconditions.checkNotNull(
        instance.provideCommonModel(commonModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
