/*
 * Dagger members injector that fills in a ConfirmPaymentActivity's presenter. Each injectMembers
 * call takes a ConfirmOrderPresenter from the provider and stores it through
 * BaseActivity_MembersInjector into the field the base activity exposes as mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfirmPaymentActivity_MembersInjector implements MembersInjector<ConfirmPaymentActivity> {
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  public ConfirmPaymentActivity_MembersInjector(Provider<ConfirmOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmPaymentActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider) {
    return new ConfirmPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentActivity instance) {
    // The provider is asked on every injection, so whether activities share one presenter depends
    // on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
