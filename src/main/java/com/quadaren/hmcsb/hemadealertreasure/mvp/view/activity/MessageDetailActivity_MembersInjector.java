/*
 * Fills the @Inject fields of a MessageDetailActivity from four providers. injectMembers first
 * hands the presenter to the base activity's injector, then writes the layout manager, adapter and
 * item list straight into the activity's package-private fields, taking one value from each
 * provider per call. The static inject methods let each of those fields be set on its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessageDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  private final Provider<List<Object>> mNotificationsProvider;

  /**
   * Providers are stored, not resolved, so no value is obtained until injectMembers runs.
   */
  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mNotificationsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNotificationsProvider = mNotificationsProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mNotificationsProvider) {
    return new MessageDetailActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mNotificationsProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Each provider's get() is called once per injection; whether two activities receive the same
    // objects therefore depends on how those providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMNotifications(instance, mNotificationsProvider.get());
  }

  /**
   * These are direct field writes, which is why the matching activity fields cannot be private.
   */
  public static void injectMLayoutManager(MessageDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MessageDetailActivity instance,
      MessageDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMNotifications(MessageDetailActivity instance,
      List<Object> mNotifications) {
    instance.mNotifications = mNotifications;
  }
}
