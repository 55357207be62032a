/*
 * Supplies FunnyListModule's UserContract.FunnyListView to injection. It is a second factory over
 * the same module class as the grid layout factory, and each one wraps a single provides method.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnyListModule_ProvideUserViewFactory implements Factory<UserContract.FunnyListView> {
  private final FunnyListModule module;

  public FunnyListModule_ProvideUserViewFactory(FunnyListModule module) {
    this.module = module;
  }

  @Override
  public UserContract.FunnyListView get() {
    // Delegates on every call and throws NullPointerException if provideUserView() returns null.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProvideUserViewFactory create(FunnyListModule module) {
    return new FunnyListModule_ProvideUserViewFactory(module);
  }

  /**
   * Lets a caller fetch the checked view straight from a module object.
   */
  public static UserContract.FunnyListView proxyProvideUserView(FunnyListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
