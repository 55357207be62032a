/*
 * Builds MessagePresenter objects for Dagger. Each get() pulls a model and a MessagePage view from
 * their providers for the constructor. It then sets the error handler, the notification list and
 * the adapter through the static setters of MessagePresenter_MembersInjector. The five providers
 * are stored once and read again on every get(), so the providers' bindings decide whether objects
 * are shared between presenters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.MessagePage> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Notification>> mNotificationsProvider;

  private final Provider<NotificationAdapter> mAdapterProvider;

  public MessagePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MessagePage> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Notification>> mNotificationsProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mNotificationsProvider = mNotificationsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MessagePresenter get() {
    // Constructor arguments are resolved first and field injection follows, so the three injected
    // fields are still unset while the MessagePresenter constructor runs and cannot be relied on
    // there.
    MessagePresenter instance =
        new MessagePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, then notification list, then adapter. Each
    // provider is queried once per get(), so an unscoped provider yields a fresh object for every
    // presenter built.
    MessagePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectMNotifications(instance, mNotificationsProvider.get());
    MessagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it only stores the providers and calls none of them, so
   * nothing is built until get().
   */
  public static MessagePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MessagePage> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Notification>> mNotificationsProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    return new MessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mNotificationsProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter through the constructor alone, with no field injection. Here
   * rxErrorHandler, mNotifications and mAdapter stay at their defaults until
   * MessagePresenter_MembersInjector fills them.
   */
  public static MessagePresenter newMessagePresenter(
      UserContract.Model model, UserContract.MessagePage rootView) {
    return new MessagePresenter(model, rootView);
  }
}
