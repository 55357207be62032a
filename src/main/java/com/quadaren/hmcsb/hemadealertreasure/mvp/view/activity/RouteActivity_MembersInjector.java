/*
 * Injects a RoutePresenter into a RouteActivity: a provider is kept, and each injectMembers call
 * takes one presenter from it and hands it to the base activity's injection helper. The static
 * create method only wraps the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<RoutePresenter> mPresenterProvider;

  public RouteActivity_MembersInjector(Provider<RoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<RoutePresenter> mPresenterProvider) {
    return new RouteActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get on the provider at each injection; whether that returns a new or a shared presenter
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(RouteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
