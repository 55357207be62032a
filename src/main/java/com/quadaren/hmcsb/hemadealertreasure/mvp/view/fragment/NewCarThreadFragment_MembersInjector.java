/*
 * Fills the four injected fields of a NewCarThreadFragment from separate providers. Each
 * injectMembers call asks every provider for a value. The presenter goes through the base-fragment
 * injector first, then the item list, the adapter and the layout manager are written straight into
 * the fragment's fields. The fragment reads all four in initData and in its callbacks, so this has
 * to run before the fragment's view work starts.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarThreadFragment_MembersInjector
    implements MembersInjector<NewCarThreadFragment> {
  private final Provider<NewCarThreadPresenter> mPresenterProvider;

  /**
   * This provides the List<Object> that the fragment reads by position and appends its end marker
   * to.
   */
  private final Provider<List<Object>> mInfosProvider;

  /**
   * This provides the adapter the fragment attaches to its RecyclerView and registers itself on as
   * listener.
   */
  private final Provider<NewCarThreadAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public NewCarThreadFragment_MembersInjector(
      Provider<NewCarThreadPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<NewCarThreadFragment> create(
      Provider<NewCarThreadPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new NewCarThreadFragment_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewCarThreadFragment instance) {
    // The presenter is set through the base-fragment injector because that field is declared in
    // the base fragment. The other three are fields of NewCarThreadFragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These setters are static and public, so a single field can be set on a fragment without
   * building the whole injector.
   */
  public static void injectMInfos(NewCarThreadFragment instance,
      List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(NewCarThreadFragment instance,
      NewCarThreadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(NewCarThreadFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
