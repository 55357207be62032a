/*
 * Fills the three field-injected members of an existing MessagePresenter: the RxErrorHandler, the
 * notification list and the NotificationAdapter. The static inject methods assign the fields
 * directly, which compiles only because this class shares the presenter's package and the fields
 * are not private. MessagePresenter_Factory calls these setters after construction, while
 * injectMembers serves a presenter that was built by other means.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Notification>> mNotificationsProvider;

  private final Provider<NotificationAdapter> mAdapterProvider;

  public MessagePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Notification>> mNotificationsProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mNotificationsProvider = mNotificationsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are only stored
   * here and are read later, in injectMembers.
   */
  public static MembersInjector<MessagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Notification>> mNotificationsProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    return new MessagePresenter_MembersInjector(
        rxErrorHandlerProvider, mNotificationsProvider, mAdapterProvider);
  }

  /**
   * Each call reads every provider again and overwrites all three fields, so injecting the same
   * presenter twice replaces the earlier values. Whatever a provider returns, null included, is
   * assigned as is.
   */
  @Override
  public void injectMembers(MessagePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMNotifications(instance, mNotificationsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(
      MessagePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMNotifications(
      MessagePresenter instance, List<Notification> mNotifications) {
    instance.mNotifications = mNotifications;
  }

  public static void injectMAdapter(
      MessagePresenter instance, NotificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
