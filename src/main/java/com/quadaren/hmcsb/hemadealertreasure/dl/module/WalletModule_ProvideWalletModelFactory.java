/*
 * Adapts WalletModule.provideWalletModel to the Factory interface. get() obtains a WalletModel
 * from the stored provider and passes it through the module, which returns it unchanged as
 * WalletContract.Model. It throws a NullPointerException with the shown message if the result is
 * null. create wraps a module and provider in a new factory, and the static proxy performs the
 * checked call with a model the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.WalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletModelFactory implements Factory<WalletContract.Model> {
  private final WalletModule module;

  private final Provider<WalletModel> walletModelProvider;

  public WalletModule_ProvideWalletModelFactory(
      WalletModule module, Provider<WalletModel> walletModelProvider) {
    this.module = module;
    this.walletModelProvider = walletModelProvider;
  }

  @Override
  public WalletContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWalletModel(walletModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletModule_ProvideWalletModelFactory create(
      WalletModule module, Provider<WalletModel> walletModelProvider) {
    return new WalletModule_ProvideWalletModelFactory(module, walletModelProvider);
  }

  public static WalletContract.Model proxyProvideWalletModel(
      WalletModule instance, WalletModel walletModel) {
    return Preconditions.checkNotNull(
        instance.provideWalletModel(walletModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
