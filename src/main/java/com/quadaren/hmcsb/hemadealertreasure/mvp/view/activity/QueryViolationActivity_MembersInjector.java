/*
 * Injects two dependencies into QueryViolationActivity. The presenter goes through the base
 * activity's injector, and the image loader is written straight into the activity's imageLoader
 * field. injectMembers sets the presenter first, then the loader, taking each from its own
 * provider on every call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryViolationActivity_MembersInjector implements MembersInjector<QueryViolationActivity> {
  private final Provider<QueryViolationPresenter> mPresenterProvider;

  /**
   * Second provider, used only for the activity's own imageLoader field.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public QueryViolationActivity_MembersInjector(
      Provider<QueryViolationPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<QueryViolationActivity> create(
      Provider<QueryViolationPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new QueryViolationActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(QueryViolationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static and needing no provider, this assigns the given loader exactly as passed, null
   * included.
   */
  public static void injectImageLoader(QueryViolationActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
