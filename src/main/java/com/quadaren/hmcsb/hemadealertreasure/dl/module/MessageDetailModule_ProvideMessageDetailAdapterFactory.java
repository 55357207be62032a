/*
 * Builds a MessageDetailAdapter through MessageDetailModule.provideMessageDetailAdapter. Each
 * get() first takes a List<Object> from listProvider and then passes it to the module. A null
 * adapter raises NullPointerException with the shown message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailAdapterFactory implements Factory<MessageDetailAdapter> {
  private final MessageDetailModule module;

  /**
   * Asked for a list on each get(), so the factory keeps no list of its own.
   */
  private final Provider<List<Object>> listProvider;

  public MessageDetailModule_ProvideMessageDetailAdapterFactory(
      MessageDetailModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MessageDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMessageDetailAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideMessageDetailAdapterFactory create(
      MessageDetailModule module, Provider<List<Object>> listProvider) {
    return new MessageDetailModule_ProvideMessageDetailAdapterFactory(module, listProvider);
  }

  /**
   * Bypasses the provider and uses the given list, with the same null check as get().
   */
  public static MessageDetailAdapter proxyProvideMessageDetailAdapter(MessageDetailModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideMessageDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
