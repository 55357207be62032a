/*
 * Gives a SynchronousBaseActivity its presenter. Each injectMembers call asks the provider for a
 * presenter and passes it to the base class's injector, which sets mPresenter. Whether that is a
 * new or shared instance depends on the provider's scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronousBaseActivity_MembersInjector implements MembersInjector<SynchronousBaseActivity> {
  private final Provider<SynchronousPresenter> mPresenterProvider;

  public SynchronousBaseActivity_MembersInjector(Provider<SynchronousPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SynchronousBaseActivity> create(
      Provider<SynchronousPresenter> mPresenterProvider) {
    return new SynchronousBaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SynchronousBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
