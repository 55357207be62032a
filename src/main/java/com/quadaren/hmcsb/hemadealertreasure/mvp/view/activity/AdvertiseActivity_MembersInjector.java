/*
 * Supplies an AdvertiseActivity with its presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's presenter injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AdvertisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertiseActivity_MembersInjector implements MembersInjector<AdvertiseActivity> {
  private final Provider<AdvertisePresenter> mPresenterProvider;

  public AdvertiseActivity_MembersInjector(Provider<AdvertisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AdvertiseActivity> create(
      Provider<AdvertisePresenter> mPresenterProvider) {
    return new AdvertiseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertiseActivity instance) {
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
