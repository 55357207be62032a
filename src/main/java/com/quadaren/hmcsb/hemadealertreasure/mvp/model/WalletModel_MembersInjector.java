/*
 * Dagger members injector that assigns an AppComponent to a WalletModel's mAppComponent field. It
 * is used on its own through injectMembers, or statically by WalletModel_Factory right after
 * construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.component.AppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletModel_MembersInjector implements MembersInjector<WalletModel> {
  private final Provider<AppComponent> mAppComponentProvider;

  public WalletModel_MembersInjector(Provider<AppComponent> mAppComponentProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
  }

  public static MembersInjector<WalletModel> create(Provider<AppComponent> mAppComponentProvider) {
    return new WalletModel_MembersInjector(mAppComponentProvider);
  }

  @Override
  public void injectMembers(WalletModel instance) {
    injectMAppComponent(instance, mAppComponentProvider.get());
  }

  public static void injectMAppComponent(WalletModel instance, AppComponent mAppComponent) {
    // Direct assignment from this class means mAppComponent must not be private in WalletModel.
    // This class sits in the same package, so package visibility is enough.
    instance.mAppComponent = mAppComponent;
  }
}
