/*
 * Injects a CoinDetailActivity by taking a CoinPresenter from the provider and storing it as the
 * presenter through the BaseActivity injector helper. The provider is asked again on each
 * injectMembers call, so it decides whether instances are shared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinDetailActivity_MembersInjector implements MembersInjector<CoinDetailActivity> {
  private final Provider<CoinPresenter> mPresenterProvider;

  public CoinDetailActivity_MembersInjector(Provider<CoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoinDetailActivity> create(
      Provider<CoinPresenter> mPresenterProvider) {
    return new CoinDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoinDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
