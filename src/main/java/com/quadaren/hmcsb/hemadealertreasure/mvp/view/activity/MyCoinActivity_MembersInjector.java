/*
 * Dagger member injector for MyCoinActivity. create wraps a presenter provider, and injectMembers
 * takes a CoinPresenter from it and passes it to BaseActivity's injector, which stores it as the
 * activity's mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoinActivity_MembersInjector implements MembersInjector<MyCoinActivity> {
  private final Provider<CoinPresenter> mPresenterProvider;

  public MyCoinActivity_MembersInjector(Provider<CoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCoinActivity> create(
      Provider<CoinPresenter> mPresenterProvider) {
    return new MyCoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCoinActivity instance) {
    // The provider is asked again on each injection, so whether the presenter is shared depends on
    // how its binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
