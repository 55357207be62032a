/*
 * Fills the injected fields of a MyCarSourceFragment from six providers held since construction.
 * injectMembers first sets the presenter through the base fragment's injector, then the layout
 * manager, three List<Object> fields, and the adapter, each via its own static setter. Every call
 * to injectMembers calls get() on all six providers again, so what each field receives depends on
 * how those providers are bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCarSourceFragment_MembersInjector implements MembersInjector<MyCarSourceFragment> {
  /**
   * The three List<Object> providers below share one type but are kept apart by position. Swapping
   * two of them in create or the constructor compiles but fills the wrong fields.
   */
  private final Provider<CarSourcePresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<List<Object>> mSourceDataProvider;
  private final Provider<CarListAdapter> mAdapterProvider;
  private final Provider<List<Object>> mSelectListProvider;

  public MyCarSourceFragment_MembersInjector(
      Provider<CarSourcePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  /**
   * Factory equivalent to calling the constructor; the arguments must be in the same order as the
   * fields they fill.
   */
  public static MembersInjector<MyCarSourceFragment> create(
      Provider<CarSourcePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new MyCarSourceFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mSourceDataProvider, mAdapterProvider, mSelectListProvider);
  }

  /**
   * The presenter is set through BaseFragment_MembersInjector because that field belongs to the
   * base fragment rather than to this class.
   */
  @Override
  public void injectMembers(MyCarSourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMSourceData(instance, mSourceDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
  }

  /**
   * The static setters are public and assign directly without checks, so the same fields can also
   * be filled one at a time outside injectMembers.
   */
  public static void injectMLayoutManager(MyCarSourceFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(MyCarSourceFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMSourceData(MyCarSourceFragment instance, List<Object> mSourceData) {
    instance.mSourceData = mSourceData;
  }

  public static void injectMAdapter(MyCarSourceFragment instance, CarListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSelectList(MyCarSourceFragment instance, List<Object> mSelectList) {
    instance.mSelectList = mSelectList;
  }
}
