/*
 * Fills a MenuListActivity's injected members from four providers. The presenter goes through the
 * base activity's injector, while the item list, adapter and layout manager are written straight
 * into the activity's fields by the static inject methods. Because those methods assign the fields
 * directly from this package, the fields in MenuListActivity cannot be made private without
 * breaking them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MenuListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MenuListActivity_MembersInjector implements MembersInjector<MenuListActivity> {
  /**
   * Each provider is stored as given and asked for a value only inside injectMembers, so nothing
   * is created until an activity is injected.
   */
  private final Provider<MenuListPresenter> mPresenterProvider;
  private final Provider<List<MenuItem>> mInfosProvider;
  private final Provider<MenuListAdapter> mAdapterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MenuListActivity_MembersInjector(
      Provider<MenuListPresenter> mPresenterProvider,
      Provider<List<MenuItem>> mInfosProvider,
      Provider<MenuListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MenuListActivity> create(
      Provider<MenuListPresenter> mPresenterProvider,
      Provider<List<MenuItem>> mInfosProvider,
      Provider<MenuListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MenuListActivity_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MenuListActivity instance) {
    // The order is presenter, then list, adapter and layout manager. Each get() may return a new
    // object depending on the provider's scope, so injecting twice can replace a list the activity
    // has already filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMInfos(MenuListActivity instance, List<MenuItem> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(MenuListActivity instance, MenuListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      MenuListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
