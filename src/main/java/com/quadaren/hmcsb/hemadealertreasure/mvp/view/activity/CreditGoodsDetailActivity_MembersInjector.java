/*
 * Dagger members injector that supplies the presenter of CreditGoodsDetailActivity. Calling
 * inject(this) in setupActivityComponent ends up here: each injectMembers call takes one
 * CreditGoodsPresenter from the provider and stores it through the base activity's injector as
 * mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Convert2MethodRef")
public final class CreditGoodsDetailActivity_MembersInjector
    implements MembersInjector<CreditGoodsDetailActivity> {
  private final Provider<CreditGoodsPresenter> mPresenterProvider;

  public CreditGoodsDetailActivity_MembersInjector(
      Provider<CreditGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditGoodsDetailActivity> create(
      Provider<CreditGoodsPresenter> mPresenterProvider) {
    return new CreditGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditGoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
