/*
 * Members injector for AccountListActivity. It keeps one Provider per injected field, and
 * injectMembers takes a value from each provider and writes it into the activity. The presenter is
 * set through BaseActivity_MembersInjector because that field belongs to the base activity. The
 * other three fields are package-visible, so the static setters here assign them directly. Whether
 * a provider hands out shared or new instances is decided by the component's bindings, not by this
 * class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AccountListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
  private final Provider<AccountListPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<ArrayList<Object>> mInfosProvider;
  private final Provider<AccountListAdapter> mAdapterProvider;

  /**
   * The providers are only stored here; nothing is created until injectMembers calls get().
   */
  public AccountListActivity_MembersInjector(
      Provider<AccountListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AccountListActivity> create(
      Provider<AccountListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {
    return new AccountListActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {
    // Each provider's get() is called once per injection, in the order presenter, layout manager,
    // list, adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Being static, these setters can set a single field without an injector instance.
   */
  public static void injectMLayoutManager(AccountListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(AccountListActivity instance, ArrayList<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(AccountListActivity instance, AccountListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
