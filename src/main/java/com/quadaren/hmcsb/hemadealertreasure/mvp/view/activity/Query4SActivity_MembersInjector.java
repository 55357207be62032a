/*
 * Supplies a Query4SActivity with its presenter. The Dagger injector holds a provider of
 * QueryPayPresenter, and on every injectMembers call it takes an instance from that provider and
 * hands it to the base activity's presenter setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Query4SActivity_MembersInjector implements MembersInjector<Query4SActivity> {
  private final Provider<QueryPayPresenter> mPresenterProvider;

  public Query4SActivity_MembersInjector(Provider<QueryPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Query4SActivity> create(
      Provider<QueryPayPresenter> mPresenterProvider) {
    return new Query4SActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Query4SActivity instance) {
    // get() is called anew on each injection, so the provider's scope decides whether activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
