/*
 * Dagger members injector for BaseCarActivity: it keeps the CarPresenter provider it was created
 * with, and each injectMembers call takes one presenter from that provider and hands it, with the
 * instance, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCarActivity_MembersInjector implements MembersInjector<BaseCarActivity> {
  private final Provider<CarPresenter> mPresenterProvider;

  public BaseCarActivity_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseCarActivity> create(
      Provider<CarPresenter> mPresenterProvider) {
    return new BaseCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
