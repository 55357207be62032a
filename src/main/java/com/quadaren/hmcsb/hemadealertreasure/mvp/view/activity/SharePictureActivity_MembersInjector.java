/*
 * Dagger members injector that gives SharePictureActivity its presenter. create wraps a
 * PosterEditPresenter provider, and injectMembers takes one instance from it and passes it to the
 * base activity's injector, which sets mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePictureActivity_MembersInjector implements MembersInjector<SharePictureActivity> {
  private final Provider<PosterEditPresenter> mPresenterProvider;

  public SharePictureActivity_MembersInjector(Provider<PosterEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SharePictureActivity> create(
      Provider<PosterEditPresenter> mPresenterProvider) {
    return new SharePictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SharePictureActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on how it is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
