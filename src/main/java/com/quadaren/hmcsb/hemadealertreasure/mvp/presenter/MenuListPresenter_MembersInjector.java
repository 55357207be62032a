/*
 * Sets MenuListPresenter's menu list and adapter fields. injectMembers takes the values from
 * stored providers, and the static setters take them as arguments, which is how the factory uses
 * them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MenuListPresenter_MembersInjector
    implements MembersInjector<MenuListPresenter> {
  private final Provider<List<MenuItem>> mInfosProvider;

  private final Provider<MenuListAdapter> mAdapterProvider;

  public MenuListPresenter_MembersInjector(
      Provider<List<MenuItem>> mInfosProvider, Provider<MenuListAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MenuListPresenter> create(
      Provider<List<MenuItem>> mInfosProvider, Provider<MenuListAdapter> mAdapterProvider) {
    return new MenuListPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MenuListPresenter instance) {
    // Both providers are asked on every call, so a repeated injection may replace the list the
    // presenter already holds.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfos(
      MenuListPresenter instance, List<MenuItem> mInfos) {
    // Direct field assignment, so this class must stay in the presenter's package for the
    // package-private field to be reachable.
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      MenuListPresenter instance, MenuListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
