/*
 * Dagger factory for WalletModel that uses two steps. It first calls the constructor with an
 * IRepositoryManager. It then hands the new instance to WalletModel_MembersInjector to fill its
 * mAppComponent field. The returned model is therefore fully injected, but only after construction
 * has finished.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModel_Factory implements Factory<WalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  public WalletModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAppComponentProvider = mAppComponentProvider;
  }

  @Override
  public WalletModel get() {
    WalletModel instance = newWalletModel(repositoryManagerProvider.get());
    // Field injection runs after the constructor returns, so mAppComponent is still unset while
    // the WalletModel constructor runs. Code that needs it must run later.
    WalletModel_MembersInjector.injectMAppComponent(instance, mAppComponentProvider.get());
    return instance;
  }

  public static WalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AppComponent> mAppComponentProvider) {
    return new WalletModel_Factory(repositoryManagerProvider, mAppComponentProvider);
  }

  /**
   * Kept separate so the constructor call can be reused apart from field injection.
   */
  public static WalletModel newWalletModel(IRepositoryManager repositoryManager) {
    return new WalletModel(repositoryManager);
  }
}
