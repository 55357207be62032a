/*
 * Builds MessageDetailPresenter objects. get calls the constructor with a model and a notification
 * view from their providers. It then sets the error handler, the notification list and the adapter
 * through MessageDetailPresenter_MembersInjector, in that order. The providers are stored at
 * construction and queried again on every get, so each call produces a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<NotificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mNotificationsProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  public MessageDetailPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mNotificationsProvider,
      Provider<MessageDetailAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mNotificationsProvider = mNotificationsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // The error handler must be set before subMesList runs, because each request builds its
    // subscriber from it; the list and adapter are used once a successful page arrives.
    MessageDetailPresenter instance =
        new MessageDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MessageDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MessageDetailPresenter_MembersInjector.injectMNotifications(instance, mNotificationsProvider.get());
    MessageDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none is asked for a value until get is called.
   */
  public static MessageDetailPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mNotificationsProvider,
      Provider<MessageDetailAdapter> mAdapterProvider) {
    return new MessageDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mNotificationsProvider,
        mAdapterProvider);
  }

  /**
   * Proxies {@link MessageDetailPresenter#MessageDetailPresenter(UserContract.Model, NotificationContract.View)}.
   */
  public static MessageDetailPresenter newMessageDetailPresenter(
      UserContract.Model model, NotificationContract.View rootView) {
    // Skips field injection, so rxErrorHandler, mNotifications and mAdapter stay null on the
    // returned presenter until injected separately.
    return new MessageDetailPresenter(model, rootView);
  }
}
