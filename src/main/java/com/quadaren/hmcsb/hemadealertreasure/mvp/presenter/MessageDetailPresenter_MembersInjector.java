/*
 * Sets MessageDetailPresenter's three injected fields: the error handler, the notification list
 * and the adapter. injectMembers pulls each value from a stored provider, in that order. The
 * static setters take the values as arguments, the way the factory calls them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_MembersInjector
    implements MembersInjector<MessageDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mNotificationsProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  public MessageDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mNotificationsProvider,
      Provider<MessageDetailAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mNotificationsProvider = mNotificationsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mNotificationsProvider,
      Provider<MessageDetailAdapter> mAdapterProvider) {
    return new MessageDetailPresenter_MembersInjector(
        rxErrorHandlerProvider, mNotificationsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    // Each of the three providers is asked again on every call, so repeated injection can swap in
    // a different handler, list or adapter.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMNotifications(instance, mNotificationsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(
      MessageDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    // rxErrorHandler is public, so this one assignment would work from any package.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMNotifications(
      MessageDetailPresenter instance, List<Object> mNotifications) {
    // The list and adapter fields are package-private, which keeps this class in the presenter's
    // package.
    instance.mNotifications = mNotifications;
  }

  public static void injectMAdapter(
      MessageDetailPresenter instance, MessageDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
