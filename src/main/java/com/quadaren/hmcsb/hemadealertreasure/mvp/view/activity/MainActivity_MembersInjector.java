/*
 * Fills a MainActivity's injected fields from two providers. The presenter goes through
 * BaseActivity_MembersInjector and the fragment list through this class's own static setter. Each
 * injectMembers call asks both providers again, so what the activity receives depends on how those
 * providers are scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;
  private final Provider<List<BaseFragment>> mFragmentListProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentListProvider = mFragmentListProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mFragmentListProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set first, by the shared BaseActivity injector, and the fragment list
    // follows.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentList(instance, mFragmentListProvider.get());
  }

  /**
   * Plain field write that can also be called on its own to set or replace the list on an existing
   * activity. A null list is stored as it is.
   */
  public static void injectMFragmentList(MainActivity instance, List<BaseFragment> mFragmentList) {
    instance.mFragmentList = mFragmentList;
  }
}
