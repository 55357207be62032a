/*
 * Fills SelectReportActivity's injected fields from four providers, each read once per
 * injectMembers call. The presenter goes through the base activity's injector because mPresenter
 * is a field the activity inherits. The layout manager, row list and adapter are written through
 * the static setters here. Those setters assign package-visible fields directly, so they only work
 * from this package. Whether repeated injections get the same objects depends on the providers
 * supplied to create or the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectReportPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and applies them to an activity instance on demand.
 */
public final class SelectReportActivity_MembersInjector implements MembersInjector<SelectReportActivity> {
  private final Provider<SelectReportPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectReportAdapter> mAdapterProvider;

  public SelectReportActivity_MembersInjector(
      Provider<SelectReportPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectReportAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SelectReportActivity> create(
      Provider<SelectReportPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectReportAdapter> mAdapterProvider) {
    return new SelectReportActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectReportActivity instance) {
    // The presenter is set first, so it is in place before the list, adapter and layout manager
    // are assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Lets a caller set just this one field without going through providers.
   */
  public static void injectMLayoutManager(
      SelectReportActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(SelectReportActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      SelectReportActivity instance, SelectReportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
