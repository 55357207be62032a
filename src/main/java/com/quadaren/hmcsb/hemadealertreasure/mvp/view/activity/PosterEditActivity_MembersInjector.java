/*
 * Dagger members injector that gives a PosterEditActivity its presenter. create wraps a presenter
 * provider. Each injectMembers call pulls a presenter from that provider and stores it through the
 * base activity's injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterEditActivity_MembersInjector implements MembersInjector<PosterEditActivity> {
  private final Provider<PosterEditPresenter> mPresenterProvider;

  public PosterEditActivity_MembersInjector(Provider<PosterEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PosterEditActivity> create(
      Provider<PosterEditPresenter> mPresenterProvider) {
    return new PosterEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterEditActivity instance) {
    // The presenter field belongs to the base activity, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
