/*
 * Gives QueryPayActivity its presenter. The Dagger injector keeps a QueryPayPresenter provider
 * and, whenever injectMembers runs, passes the provider's result to the base activity's presenter
 * setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPayActivity_MembersInjector implements MembersInjector<QueryPayActivity> {
  private final Provider<QueryPayPresenter> mPresenterProvider;

  public QueryPayActivity_MembersInjector(Provider<QueryPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryPayActivity> create(
      Provider<QueryPayPresenter> mPresenterProvider) {
    return new QueryPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryPayActivity instance) {
    // get() is called on every injection, so the provider decides whether presenter instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
