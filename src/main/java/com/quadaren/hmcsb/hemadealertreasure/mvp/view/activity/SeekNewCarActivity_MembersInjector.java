/*
 * Fills the dependencies of SeekNewCarActivity from seven providers handed in at construction.
 * injectMembers reads each provider once and writes the value into the activity. The presenter
 * goes through the base-activity injector, and the rest go through the static inject methods,
 * which assign package-visible fields directly and can be called one by one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicNewCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeekNewCarActivity_MembersInjector
    implements MembersInjector<SeekNewCarActivity> {
  private final Provider<PublicNewCarPresenter> mPresenterProvider;

  /**
   * Grid manager for mLayoutManager2, kept apart from the linear mLayoutManager, so the activity
   * receives two layout managers of different kinds.
   */
  private final Provider<GridLayoutManager> mLayoutManager2Provider;

  private final Provider<PublicNewCarAdapter> mAdapterProvider;

  /**
   * The two list providers differ only in element type: this one fills mInfos, and the one below
   * fills mMenus with CarType values.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<CarTypeAdapter> mMenuAdapterProvider;

  private final Provider<List<CarType>> mMenusProvider;

  /**
   * Argument order must match the field assignments; all seven parameter types are distinct, so a
   * mix-up fails to compile rather than miswiring.
   */
  public SeekNewCarActivity_MembersInjector(
      Provider<PublicNewCarPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManager2Provider,
      Provider<PublicNewCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CarTypeAdapter> mMenuAdapterProvider,
      Provider<List<CarType>> mMenusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManager2Provider = mLayoutManager2Provider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mMenuAdapterProvider = mMenuAdapterProvider;
    this.mMenusProvider = mMenusProvider;
  }

  public static MembersInjector<SeekNewCarActivity> create(
      Provider<PublicNewCarPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManager2Provider,
      Provider<PublicNewCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CarTypeAdapter> mMenuAdapterProvider,
      Provider<List<CarType>> mMenusProvider) {
    return new SeekNewCarActivity_MembersInjector(mPresenterProvider, mLayoutManager2Provider, mAdapterProvider, mInfosProvider, mLayoutManagerProvider, mMenuAdapterProvider, mMenusProvider);
  }

  /**
   * Writes the presenter first, then the six fields in declaration order; calling injectMembers
   * again on the same activity calls get() on every provider again and replaces all seven
   * references.
   */
  @Override
  public void injectMembers(SeekNewCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager2(instance, mLayoutManager2Provider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMMenuAdapter(instance, mMenuAdapterProvider.get());
    injectMMenus(instance, mMenusProvider.get());
  }

  public static void injectMLayoutManager2(SeekNewCarActivity instance,
      GridLayoutManager mLayoutManager2) {
    // There is no null check: whatever the provider returned, null included, is stored as is, and
    // the same holds for each inject method below.
    instance.mLayoutManager2 = mLayoutManager2;
  }

  public static void injectMAdapter(SeekNewCarActivity instance,
      PublicNewCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(SeekNewCarActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMLayoutManager(SeekNewCarActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMMenuAdapter(SeekNewCarActivity instance,
      CarTypeAdapter mMenuAdapter) {
    instance.mMenuAdapter = mMenuAdapter;
  }

  public static void injectMMenus(SeekNewCarActivity instance, List<CarType> mMenus) {
    instance.mMenus = mMenus;
  }
}
