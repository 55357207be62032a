/*
 * Fills NewCarColorActivity's injected fields from four providers. injectMembers takes one value
 * from each provider per call and sets the presenter through the base activity's injector. It then
 * sets the layout manager, adapter and item list through the static setters, which write the
 * fields directly. create builds the same object as the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarColorPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarColorActivity_MembersInjector implements MembersInjector<NewCarColorActivity> {
  private final Provider<NewCarColorPresenter> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<NewCarColorAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  public NewCarColorActivity_MembersInjector(Provider<NewCarColorPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarColorAdapter> mAdapterProvider, Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<NewCarColorActivity> create(
      Provider<NewCarColorPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarColorAdapter> mAdapterProvider, Provider<List<Object>> mInfosProvider) {
    return new NewCarColorActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mInfosProvider);
  }

  @Override
  public void injectMembers(NewCarColorActivity instance) {
    // The presenter is set first, then the three fields in declaration order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
  }

  public static void injectMLayoutManager(NewCarColorActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(NewCarColorActivity instance,
      NewCarColorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the list reference itself, so the activity later adds its rows to whatever list the
   * provider supplied.
   */
  public static void injectMInfos(NewCarColorActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
