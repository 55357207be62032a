/*
 * Lets a component get the UserContract.AccountList view through a Factory by delegating to
 * AccountListModule.provideUserView().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountListModule_ProvideUserViewFactory implements Factory<UserContract.AccountList> {
  private final AccountListModule module;

  public AccountListModule_ProvideUserViewFactory(AccountListModule module) {
    this.module = module;
  }

  /**
   * No caching here; if one shared instance is wanted, the component must wrap this factory, for
   * example in DoubleCheck.
   */
  @Override
  public UserContract.AccountList get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountListModule_ProvideUserViewFactory create(AccountListModule module) {
    return new AccountListModule_ProvideUserViewFactory(module);
  }

  /**
   * Bypasses a factory instance and calls the given module directly, applying the same non-null
   * check as get.
   */
  public static UserContract.AccountList proxyProvideUserView(AccountListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
