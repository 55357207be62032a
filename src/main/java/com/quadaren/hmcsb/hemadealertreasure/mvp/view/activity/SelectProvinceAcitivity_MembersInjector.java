/*
 * Injects SelectProvinceAcitivity's dependencies from five providers. The constructor, or create,
 * stores the providers. Each injectMembers call asks every provider for a value and writes it into
 * the activity. The presenter goes in through the base activity's injector; the other values go
 * through static setters that assign the package-visible fields directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectProvinceAcitivity_MembersInjector
    implements MembersInjector<SelectProvinceAcitivity> {
  /**
   * get is called on every injection, so whether activities share an instance depends on how each
   * provider was built.
   */
  private final Provider<SelectCityPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ProvinceAdapter> mAdapterProvider;

  private final Provider<String> priviousPageProvider;

  public SelectProvinceAcitivity_MembersInjector(
      Provider<SelectCityPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ProvinceAdapter> mAdapterProvider,
      Provider<String> priviousPageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.priviousPageProvider = priviousPageProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SelectProvinceAcitivity> create(
      Provider<SelectCityPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ProvinceAdapter> mAdapterProvider,
      Provider<String> priviousPageProvider) {
    return new SelectProvinceAcitivity_MembersInjector(
        mPresenterProvider,
        mLayoutManagerProvider,
        mInfosProvider,
        mAdapterProvider,
        priviousPageProvider);
  }

  @Override
  public void injectMembers(SelectProvinceAcitivity instance) {
    // The presenter is injected first through the base class's injector, then the layout manager,
    // list, adapter and caller page.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectPriviousPage(instance, priviousPageProvider.get());
  }

  /**
   * Each setter writes exactly one field and leaves the others untouched.
   */
  public static void injectMLayoutManager(
      SelectProvinceAcitivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(SelectProvinceAcitivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(SelectProvinceAcitivity instance, ProvinceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The activity tests this value with TextUtils.isEmpty and compares it with "pageLimitMove" to
   * choose its flow.
   */
  public static void injectPriviousPage(SelectProvinceAcitivity instance, String priviousPage) {
    instance.priviousPage = priviousPage;
  }
}
