/*
 * Supplies the List<Notification> from MessageModule.provideUserList() through a Factory. Only a
 * null reference is refused, so an empty list passes through unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageModule_ProvideUserListFactory implements Factory<List<Notification>> {
  private final MessageModule module;

  public MessageModule_ProvideUserListFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public List<Notification> get() {
    // Nothing is cached here, so each get() yields whatever the module returns on that call,
    // possibly a different list.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideUserListFactory create(MessageModule module) {
    return new MessageModule_ProvideUserListFactory(module);
  }

  /**
   * Same null check, for a module passed in.
   */
  public static List<Notification> proxyProvideUserList(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
