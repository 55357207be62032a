/*
 * Supplies a ShopAuthenActivity with its presenter. The injector holds a Provider of
 * ShopAuthenPresenter, and each injectMembers call takes one presenter from it and hands it to the
 * base activity's mPresenter injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAuthenActivity_MembersInjector implements MembersInjector<ShopAuthenActivity> {
  private final Provider<ShopAuthenPresenter> mPresenterProvider;

  public ShopAuthenActivity_MembersInjector(Provider<ShopAuthenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopAuthenActivity> create(
      Provider<ShopAuthenPresenter> mPresenterProvider) {
    return new ShopAuthenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopAuthenActivity instance) {
    // The provider is asked once per injection, so the presenter the activity gets is whatever the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
