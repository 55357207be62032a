/*
 * Fills a MessageFragment's dependencies from four providers: the presenter through the
 * base-fragment helper, then its layout manager, adapter and notification list through static
 * setters. The providers are kept from construction and each one's get is called once per
 * injectMembers call. Whether two fragments end up sharing an object therefore depends on how the
 * component scopes those providers. The static setters assign the fields directly, which works
 * only while those fields stay non-private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessagePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<NotificationAdapter> mAdapterProvider;

  private final Provider<List<Notification>> mNotificationsProvider;

  public MessageFragment_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<NotificationAdapter> mAdapterProvider,
      Provider<List<Notification>> mNotificationsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNotificationsProvider = mNotificationsProvider;
  }

  /**
   * Same as calling the constructor; the four providers are stored and not read until
   * injectMembers runs.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<NotificationAdapter> mAdapterProvider,
      Provider<List<Notification>> mNotificationsProvider) {
    return new MessageFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mNotificationsProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The presenter field lives in the base fragment, so its setter comes from
    // BaseFragment_MembersInjector; the other three follow in the order layout manager, adapter,
    // list.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMNotifications(instance, mNotificationsProvider.get());
  }

  public static void injectMLayoutManager(
      MessageFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MessageFragment instance, NotificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Writes straight into the field with no null check, so a null value from the provider becomes a
   * null field.
   */
  public static void injectMNotifications(MessageFragment instance, List<Notification> mNotifications) {
    instance.mNotifications = mNotifications;
  }
}
