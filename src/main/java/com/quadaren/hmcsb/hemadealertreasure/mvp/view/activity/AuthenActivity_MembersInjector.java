/*
 * Injects an AuthenActivity's presenter. Each injectMembers call takes a presenter from the
 * provider and passes it to the base activity's presenter injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenActivity_MembersInjector implements MembersInjector<AuthenActivity> {
  private final Provider<AuthenPresenter> mPresenterProvider;

  public AuthenActivity_MembersInjector(Provider<AuthenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<AuthenActivity> create(
      Provider<AuthenPresenter> mPresenterProvider) {
    return new AuthenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenActivity instance) {
    // The presenter is fetched at injection time rather than at construction, so the provider must
    // be able to supply one when the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
