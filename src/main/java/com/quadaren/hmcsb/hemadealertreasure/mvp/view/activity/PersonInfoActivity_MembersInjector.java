/*
 * Fills the injected fields of a PersonInfoActivity from four providers. The presenter is set
 * through the base activity's injector, and the layout manager, item list and adapter are assigned
 * directly. The direct assignments need those activity fields to be non-private and in the same
 * package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PersonInfoAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo.PersonInfoPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  /**
   * Each provider's get() is called once for each injectMembers call, so the provider's own
   * scoping decides whether instances are shared or new.
   */
  private final Provider<PersonInfoPresenter> mPresenterProvider;

  private final Provider<LayoutManager> mLayoutManagerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<PersonInfoAdapter> mAdapterProvider;

  public PersonInfoActivity_MembersInjector(Provider<PersonInfoPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider, Provider<List<Object>> mInfosProvider,
      Provider<PersonInfoAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PersonInfoActivity> create(
      Provider<PersonInfoPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider, Provider<List<Object>> mInfosProvider,
      Provider<PersonInfoAdapter> mAdapterProvider) {
    return new PersonInfoActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignments; no null check is made on the value.
   */
  public static void injectMLayoutManager(
      PersonInfoActivity instance, LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(PersonInfoActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(PersonInfoActivity instance, PersonInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
