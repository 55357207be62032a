/*
 * Supplies a NotificationAdapter by passing the list from listProvider to
 * MessageModule.provideNotificationAdapter and rejecting a null result. get() serves the Factory
 * interface, create() builds an instance from a module and a list provider, and the static proxy
 * runs the same module call with a list the caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageModule_ProvideNotificationAdapterFactory
    implements Factory<NotificationAdapter> {
  private final MessageModule module;

  private final Provider<List<Notification>> listProvider;

  public MessageModule_ProvideNotificationAdapterFactory(
      MessageModule module, Provider<List<Notification>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NotificationAdapter get() {
    // Nothing is cached here: every call fetches the list anew and reruns the module method, and a
    // null adapter makes checkNotNull throw NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideNotificationAdapterFactory create(
      MessageModule module, Provider<List<Notification>> listProvider) {
    return new MessageModule_ProvideNotificationAdapterFactory(module, listProvider);
  }

  /** Proxies {@link MessageModule#provideNotificationAdapter(List)}. */
  public static NotificationAdapter proxyProvideNotificationAdapter(
      MessageModule instance, List<Notification> list) {
    return Preconditions.checkNotNull(
        instance.provideNotificationAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
