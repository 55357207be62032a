/*
 * Dagger members injector for CreditExchangeActivity. Only the presenter is injected; the adapter
 * and the list are built by the activity itself. Each injectMembers call takes one presenter from
 * the provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditExchangeActivity_MembersInjector implements MembersInjector<CreditExchangeActivity> {
  private final Provider<CreditGoodsPresenter> mPresenterProvider;

  public CreditExchangeActivity_MembersInjector(Provider<CreditGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditExchangeActivity> create(
      Provider<CreditGoodsPresenter> mPresenterProvider) {
    return new CreditExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditExchangeActivity instance) {
    // The presenter field lives in the base activity, so the base class's injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
