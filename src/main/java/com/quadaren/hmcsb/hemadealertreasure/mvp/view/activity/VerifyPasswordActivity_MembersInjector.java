/*
 * Dagger members injector for VerifyPasswordActivity: it keeps a Provider of
 * VerifyPasswordPresenter, and each injectMembers call gets a presenter from it and passes it to
 * BaseActivity_MembersInjector, which stores it in the activity's mPresenter before the screen's
 * callbacks use it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPasswordActivity_MembersInjector implements MembersInjector<VerifyPasswordActivity> {
  private final Provider<VerifyPasswordPresenter> mPresenterProvider;

  public VerifyPasswordActivity_MembersInjector(
      Provider<VerifyPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPasswordActivity> create(
      Provider<VerifyPasswordPresenter> mPresenterProvider) {
    return new VerifyPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
