/*
 * Supplies the filter activity's presenter, grid layout manager, adapter and item list from four
 * Dagger providers when injectMembers runs. The presenter is set through the base activity's
 * injector, and the rest go straight onto the package-visible fields. The constructor and create
 * only keep the providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarFilterPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarFilterAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarFilterActivity_MembersInjector implements
        dagger.MembersInjector<NewCarFilterActivity> {
private final Provider<NewCarFilterPresenter> mPresenterProvider;
private final Provider<GridLayoutManager> mLayoutManagerProvider;
private final Provider<NewCarFilterAdapter> mAdapterProvider;
/**
 * Each provider field is final and set once, and mInfosProvider is the only one typed as a list.
 */
private final Provider<List<Object>> mInfosProvider;

  public NewCarFilterActivity_MembersInjector(
      Provider<NewCarFilterPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarFilterAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<NewCarFilterActivity> create(
      Provider<NewCarFilterPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarFilterAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    // Argument order matches the constructor, and the providers are only stored here, not called.
    return new NewCarFilterActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mInfosProvider);
  }

  @Override
  public void injectMembers(NewCarFilterActivity instance) {
    // Values are fetched on every call, so injecting twice replaces each field with whatever the
    // providers return at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mInfos = mInfosProvider.get();
  }

  /**
   * Each static setter fills one field without touching the others or the presenter.
   */
  public static void injectMLayoutManager(
      NewCarFilterActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(NewCarFilterActivity instance, NewCarFilterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(NewCarFilterActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
