/*
 * Fills the injected fields of SelectCouponActivity from Dagger providers. Each injectMembers call
 * takes one fresh value from every provider; it sets the presenter through the base activity's
 * injector and the layout manager, adapter and item list through the static setters. Those setters
 * write the activity's fields directly, so the fields must stay visible to this package and must
 * not become private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectCouponActivity_MembersInjector implements MembersInjector<SelectCouponActivity> {
  /**
   * Providers are held, not values; get() runs on every injectMembers call, so what is returned
   * per call depends on each binding's scope.
   */
  private final Provider<SelectCouponPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  public SelectCouponActivity_MembersInjector(
      Provider<SelectCouponPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mBehalfCouponAdapterProvider = mBehalfCouponAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  /**
   * Factory that builds the same injector as the constructor, with the four providers in the same
   * order.
   */
  public static MembersInjector<SelectCouponActivity> create(
      Provider<SelectCouponPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SelectCouponAdapter> mBehalfCouponAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    return new SelectCouponActivity_MembersInjector(
        mPresenterProvider,
        mLayoutManagerProvider,
        mBehalfCouponAdapterProvider,
        mInfosProvider);
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    // The base class field is filled first, then the three list-related fields; none of them is
    // read here, so order matters only to the provider calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMBehalfCouponAdapter(instance, mBehalfCouponAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
  }

  /**
   * The setters are static and can also be called on their own to set one field without the
   * others.
   */
  public static void injectMLayoutManager(SelectCouponActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMBehalfCouponAdapter(SelectCouponActivity instance,
      SelectCouponAdapter mBehalfCouponAdapter) {
    instance.mBehalfCouponAdapter = mBehalfCouponAdapter;
  }

  public static void injectMInfos(SelectCouponActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
