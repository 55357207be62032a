/*
 * Wraps MessageDetailModule.provideNotificationView so NotificationContract.View can be injected.
 * Each get() returns the view the module was constructed with. If that view is null, get() throws
 * NullPointerException with the message shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideNotificationViewFactory implements Factory<NotificationContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideNotificationViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideNotificationViewFactory create(
      MessageDetailModule module) {
    return new MessageDetailModule_ProvideNotificationViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), for callers that pass the module themselves.
   */
  public static NotificationContract.View proxyProvideNotificationView(MessageDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
