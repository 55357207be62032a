/*
 * Dagger member injector for MyCreditActivity. create wraps a CreditPresenter provider, and
 * injectMembers takes one presenter from it and hands it to BaseActivity's injector, which sets it
 * as the activity's mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreditActivity_MembersInjector implements MembersInjector<MyCreditActivity> {
  private final Provider<CreditPresenter> mPresenterProvider;

  public MyCreditActivity_MembersInjector(Provider<CreditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCreditActivity> create(
      Provider<CreditPresenter> mPresenterProvider) {
    return new MyCreditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCreditActivity instance) {
    // mPresenterProvider.get() runs on every injection, so the binding's scope decides whether the
    // same presenter comes back each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
