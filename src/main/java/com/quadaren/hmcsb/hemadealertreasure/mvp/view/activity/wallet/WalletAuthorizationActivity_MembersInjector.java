/*
 * Supplies WalletAuthorizationActivity with its WalletPresenter through Dagger member injection.
 * The provider passed to the constructor or to create is held, and each injectMembers call takes a
 * presenter from it and passes it to the base activity's mPresenter setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletAuthorizationActivity_MembersInjector
    implements MembersInjector<WalletAuthorizationActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletAuthorizationActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletAuthorizationActivity> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletAuthorizationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
