/*
 * Gives a ShopAuthenResultActivity its presenter. The injector keeps a Provider of
 * ShopAuthenResultPresenter and, on each injectMembers call, takes one presenter from it and
 * passes it to the base activity's mPresenter injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAuthenResultActivity_MembersInjector implements MembersInjector<ShopAuthenResultActivity> {
  private final Provider<ShopAuthenResultPresenter> mPresenterProvider;

  public ShopAuthenResultActivity_MembersInjector(
      Provider<ShopAuthenResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopAuthenResultActivity> create(
      Provider<ShopAuthenResultPresenter> mPresenterProvider) {
    return new ShopAuthenResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopAuthenResultActivity instance) {
    // The provider is queried on every injection rather than once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
