/*
 * Supplies the activity's presenter. On each injectMembers call it asks the provider for a
 * presenter and hands it to the base activity injector, which assigns mPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenResultActivity_MembersInjector implements MembersInjector<AuthenResultActivity> {
  private final Provider<AuthenResultPresenter> mPresenterProvider;

  public AuthenResultActivity_MembersInjector(
      Provider<AuthenResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenResultActivity> create(
      Provider<AuthenResultPresenter> mPresenterProvider) {
    return new AuthenResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
