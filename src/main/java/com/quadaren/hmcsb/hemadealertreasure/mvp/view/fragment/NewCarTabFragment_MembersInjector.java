/*
 * Fills the injected fields of a NewCarTabFragment from two providers. Each injectMembers call
 * asks both providers for a value. The presenter is handed to the base-fragment injector first,
 * and the layout manager is then written straight into the fragment's mLayoutManager field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarTabFragment_MembersInjector
    implements MembersInjector<NewCarTabFragment> {
  private final Provider<CarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public NewCarTabFragment_MembersInjector(
      Provider<CarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<NewCarTabFragment> create(
      Provider<CarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new NewCarTabFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewCarTabFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector because that field belongs to the
    // base fragment, not to NewCarTabFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * This is static and public, so other code can set this one field on a fragment without building
   * an injector.
   */
  public static void injectMLayoutManager(NewCarTabFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
