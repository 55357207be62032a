/*
 * Fills a CarConfigActivity's injected fields from two providers. injectMembers first passes the
 * presenter to BaseActivity_MembersInjector, then assigns mInfos directly, which works because
 * that field is package-private in the same package. Each call asks the providers again, so their
 * scopes decide whether instances are shared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarConfigActivity_MembersInjector implements MembersInjector<CarConfigActivity> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  public CarConfigActivity_MembersInjector(
      Provider<IPresenter> mPresenterProvider, Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<CarConfigActivity> create(
      Provider<IPresenter> mPresenterProvider, Provider<List<Object>> mInfosProvider) {
    return new CarConfigActivity_MembersInjector(mPresenterProvider, mInfosProvider);
  }

  @Override
  public void injectMembers(CarConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
  }

  /**
   * Static, so a caller can set mInfos alone without building an injector.
   */
  public static void injectMInfos(CarConfigActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
