/*
 * Supplies the UserContract.Model binding by taking a UserModel from notificationModelProvider and
 * passing it through MessageModule.provideNotificationModel, rejecting null. get() serves the
 * Factory interface, create() wraps a module and provider, and the static proxy calls the module
 * with a UserModel the caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideNotificationModelFactory
    implements Factory<UserContract.Model> {
  private final MessageModule module;

  private final Provider<UserModel> notificationModelProvider;

  public MessageModule_ProvideNotificationModelFactory(
      MessageModule module, Provider<UserModel> notificationModelProvider) {
    this.module = module;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The UserModel is requested from the provider on each call, so whether callers share one
    // model depends on that provider; a null return throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideNotificationModel(notificationModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideNotificationModelFactory create(
      MessageModule module, Provider<UserModel> notificationModelProvider) {
    return new MessageModule_ProvideNotificationModelFactory(module, notificationModelProvider);
  }

  /** Proxies {@link MessageModule#provideNotificationModel(UserModel)}. */
  public static UserContract.Model proxyProvideNotificationModel(
      MessageModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideNotificationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
