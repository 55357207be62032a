/*
 * Fills CouponFragment's injected fields from four providers. injectMembers calls get() on each
 * provider at the moment of injection. The presenter goes in through BaseFragment_MembersInjector,
 * and the other three go in through static setters that assign the fragment's non-private fields
 * directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<CouponAdapter> mCouponAdapterProvider;

  public CouponFragment_MembersInjector(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  /**
   * A factory with the same argument order as the constructor, so each provider reaches the field
   * of matching type.
   */
  public static MembersInjector<CouponFragment> create(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    return new CouponFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mCouponAdapterProvider);
  }

  /**
   * The presenter is set first, then the layout manager, the list and the adapter. Every call asks
   * each provider again, so whether two injections share instances depends on the providers.
   */
  @Override
  public void injectMembers(CouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  /**
   * These are static so that single fields can be set without providers. Each call overwrites any
   * earlier value.
   */
  public static void injectMLayoutManager(CouponFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(CouponFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMCouponAdapter(CouponFragment instance, CouponAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
