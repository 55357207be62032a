/*
 * Exposes the UserContract.FunnyTopicList value held by FunnyTopicListModule as an injectable
 * Factory value and rejects null. It pairs with the layout manager factory over the same module
 * class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnyTopicListModule_ProvideUserViewFactory implements Factory<UserContract.FunnyTopicList> {
  private final FunnyTopicListModule module;

  public FunnyTopicListModule_ProvideUserViewFactory(FunnyTopicListModule module) {
    this.module = module;
  }

  @Override
  public UserContract.FunnyTopicList get() {
    // Asks the module each time and throws NullPointerException with the message below if the
    // answer is null.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyTopicListModule_ProvideUserViewFactory create(FunnyTopicListModule module) {
    return new FunnyTopicListModule_ProvideUserViewFactory(module);
  }

  /**
   * Static variant that works on a module the caller supplies.
   */
  public static UserContract.FunnyTopicList proxyProvideUserView(FunnyTopicListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
