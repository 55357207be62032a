/*
 * Fills the @Inject fields of PublicNewCarActivity from Dagger providers. The providers are stored
 * at construction, and injectMembers calls get() on each of them every time it runs, so the scope
 * of each binding decides whether the activity receives a fresh object or a shared one. The
 * presenter is set through BaseActivity's own injector. The six view-side fields go through the
 * static helpers, which assign the activity's package-visible fields directly, so this class and
 * the activity must stay in the same package.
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

public final class PublicNewCarActivity_MembersInjector implements MembersInjector<PublicNewCarActivity> {
  /**
   * One provider per injected field; the constructor and create take them in the same order,
   * presenter first.
   */
  private final Provider<PublicNewCarPresenter> mPresenterProvider;
  private final Provider<GridLayoutManager> mLayoutManager2Provider;
  private final Provider<PublicNewCarAdapter> mAdapterProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;
  private final Provider<CarTypeAdapter> mMenuAdapterProvider;
  private final Provider<List<CarType>> mMenusProvider;

  public PublicNewCarActivity_MembersInjector(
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

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PublicNewCarActivity> create(
      Provider<PublicNewCarPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManager2Provider,
      Provider<PublicNewCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CarTypeAdapter> mMenuAdapterProvider,
      Provider<List<CarType>> mMenusProvider) {
    return new PublicNewCarActivity_MembersInjector(
        mPresenterProvider, mLayoutManager2Provider, mAdapterProvider, mInfosProvider, mLayoutManagerProvider, mMenuAdapterProvider, mMenusProvider);
  }

  /**
   * Each call fetches a value from every provider, so injecting the same activity twice may
   * replace its fields with new objects, depending on each binding's scope.
   */
  @Override
  public void injectMembers(PublicNewCarActivity instance) {
    // The presenter field belongs to BaseActivity, so its own injector sets it rather than a
    // helper here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager2(instance, mLayoutManager2Provider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMMenuAdapter(instance, mMenuAdapterProvider.get());
    injectMMenus(instance, mMenusProvider.get());
  }

  /**
   * Each helper only assigns one field and can be called on its own for that field; it relies on
   * the field having package access.
   */
  public static void injectMLayoutManager2(PublicNewCarActivity instance, GridLayoutManager mLayoutManager2) {
    instance.mLayoutManager2 = mLayoutManager2;
  }

  public static void injectMAdapter(PublicNewCarActivity instance, PublicNewCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(PublicNewCarActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMLayoutManager(PublicNewCarActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMMenuAdapter(PublicNewCarActivity instance, CarTypeAdapter mMenuAdapter) {
    instance.mMenuAdapter = mMenuAdapter;
  }

  public static void injectMMenus(PublicNewCarActivity instance, List<CarType> mMenus) {
    instance.mMenus = mMenus;
  }
}
