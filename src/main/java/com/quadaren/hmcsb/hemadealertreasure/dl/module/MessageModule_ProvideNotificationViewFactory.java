/*
 * Supplies the UserContract.MessagePage view held by a MessageModule and throws if the module
 * returns null. It needs no other provider, so get(), create() and the static proxy all reach only
 * into the given module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideNotificationViewFactory implements Factory<UserContract.MessagePage> {
  private final MessageModule module;

  public MessageModule_ProvideNotificationViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public UserContract.MessagePage get() {
    // If provideNotificationView gives null, checkNotNull throws NullPointerException with the
    // message below, so a missing view fails at the point of injection.
    return Preconditions.checkNotNull(
        module.provideNotificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideNotificationViewFactory create(MessageModule module) {
    return new MessageModule_ProvideNotificationViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideNotificationView()}. */
  public static UserContract.MessagePage proxyProvideNotificationView(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
