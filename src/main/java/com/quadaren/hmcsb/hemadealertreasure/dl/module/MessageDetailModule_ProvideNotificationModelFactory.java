/*
 * Resolves UserContract.Model for the message-detail screen. Each get() obtains a UserModel from
 * notificationModelProvider and passes it to provideNotificationModel, which returns it as the
 * interface. A null result throws NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideNotificationModelFactory implements Factory<UserContract.Model> {
  private final MessageDetailModule module;

  /**
   * Despite its name, supplies UserModel; it is read once per get() call.
   */
  private final Provider<UserModel> notificationModelProvider;

  public MessageDetailModule_ProvideNotificationModelFactory(
      MessageDetailModule module, Provider<UserModel> notificationModelProvider) {
    this.module = module;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNotificationModel(notificationModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideNotificationModelFactory create(
      MessageDetailModule module, Provider<UserModel> notificationModelProvider) {
    return new MessageDetailModule_ProvideNotificationModelFactory(
        module, notificationModelProvider);
  }

  /**
   * Accepts an existing UserModel and the module instance directly, checking the result for null
   * as get() does.
   */
  public static UserContract.Model proxyProvideNotificationModel(MessageDetailModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideNotificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
