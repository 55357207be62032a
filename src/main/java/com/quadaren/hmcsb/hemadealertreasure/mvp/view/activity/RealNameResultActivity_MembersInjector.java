/*
 * Injects RealNameResultActivity's presenter. The Dagger injector keeps a RealNameResultPresenter
 * provider and, on each injectMembers call, hands the provider's result to the base activity's
 * presenter setter, which fills mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealNameResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameResultActivity_MembersInjector implements MembersInjector<RealNameResultActivity> {
  private final Provider<RealNameResultPresenter> mPresenterProvider;

  public RealNameResultActivity_MembersInjector(
      Provider<RealNameResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameResultActivity> create(
      Provider<RealNameResultPresenter> mPresenterProvider) {
    return new RealNameResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameResultActivity instance) {
    // The provider is asked on each call, so its scope decides whether presenter instances are
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
