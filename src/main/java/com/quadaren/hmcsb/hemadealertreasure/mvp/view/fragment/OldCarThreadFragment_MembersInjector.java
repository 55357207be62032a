/*
 * Fills an OldCarThreadFragment's injected members from four Providers held in final fields.
 * injectMembers calls get() once on each Provider: the presenter goes through the base fragment's
 * injector, while mInfos, mAdapter and mLayoutManager are assigned by the static helpers below.
 * The helpers write the fragment's package-visible fields directly, so they rely on sharing its
 * package, and create is a static factory that only calls the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class OldCarThreadFragment_MembersInjector implements MembersInjector<OldCarThreadFragment> {
  private final Provider<CarThreadPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarThreadAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OldCarThreadFragment_MembersInjector(Provider<CarThreadPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider, Provider<CarThreadAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OldCarThreadFragment> create(
      Provider<CarThreadPresenter> mPresenterProvider, Provider<List<Object>> mInfosProvider,
      Provider<CarThreadAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OldCarThreadFragment_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OldCarThreadFragment instance) {
    // The order is presenter, list, adapter, then layout manager; each get() runs at injection
    // time, and the fragment keeps whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OldCarThreadFragment_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    OldCarThreadFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    OldCarThreadFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Each helper assigns one field with no null check, so a null argument leaves that field null.
   */
  public static void injectMInfos(OldCarThreadFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(OldCarThreadFragment instance, CarThreadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(OldCarThreadFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
