/*
 * Fills a MineFragment's dependencies from four providers: the presenter through the base-fragment
 * helper, then its menu list, adapter and grid layout manager. Each provider's get is called once
 * per injectMembers call, in that order. The static setters write the fields directly, so those
 * fields must stay non-private for this class to compile.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MinePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MineAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<List<FunctionMenu>> mMenusProvider;

  private final Provider<MineAdapter> mAdapterProvider;

  /**
   * Typed as GridLayoutManager rather than the general LayoutManager used for MessageFragment, so
   * the component must supply that exact type.
   */
  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public MineFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<List<FunctionMenu>> mMenusProvider,
      Provider<MineAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMenusProvider = mMenusProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Same as the constructor; the four providers are stored and not read until injectMembers runs.
   */
  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<List<FunctionMenu>> mMenusProvider,
      Provider<MineAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new MineFragment_MembersInjector(
        mPresenterProvider, mMenusProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The presenter setter comes from the base injector because that field belongs to the base
    // fragment, not to MineFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMenus(instance, mMenusProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes straight into the field with no null check, so a null value from the provider becomes a
   * null field.
   */
  public static void injectMMenus(MineFragment instance, List<FunctionMenu> mMenus) {
    instance.mMenus = mMenus;
  }

  public static void injectMAdapter(MineFragment instance, MineAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MineFragment instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
