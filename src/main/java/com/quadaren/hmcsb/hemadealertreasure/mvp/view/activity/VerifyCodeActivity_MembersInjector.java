/*
 * Dagger members injector for VerifyCodeActivity: it holds a Provider of VerifyCodePresenter and,
 * on each injectMembers call, takes a presenter from it and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  private final Provider<VerifyCodePresenter> mPresenterProvider;

  public VerifyCodeActivity_MembersInjector(Provider<VerifyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyCodeActivity> create(
      Provider<VerifyCodePresenter> mPresenterProvider) {
    return new VerifyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    // Provider.get() is called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
