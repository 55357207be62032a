/*
 * Provides the List<Object> from MessageDetailModule.provideUserList() through a Factory. It
 * checks only that the list reference is not null, so an empty list passes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageDetailModule_ProvideUserListFactory implements Factory<List<Object>> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideUserListFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Each get() calls provideUserList() again, so the module decides whether callers share one
    // list.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideUserListFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideUserListFactory(module);
  }

  /**
   * Static null check on a given module.
   */
  public static List<Object> proxyProvideUserList(MessageDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
