/*
 * Builds the PublicNewCarAdapter binding. get() takes a List<Object> from listProvider, hands it
 * to PublicNewCarModule.providePublicAdapter and rejects a null result. The adapter is constructed
 * with whatever list the provider supplies, because this factory creates no list itself.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublicNewCarModule_ProvidePublicAdapterFactory
    implements Factory<PublicNewCarAdapter> {
  private final PublicNewCarModule module;

  /**
   * Queried once per get(), before the module method runs.
   */
  private final Provider<List<Object>> listProvider;

  public PublicNewCarModule_ProvidePublicAdapterFactory(
      PublicNewCarModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PublicNewCarAdapter get() {
    return Preconditions.checkNotNull(
        module.providePublicAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvidePublicAdapterFactory create(
      PublicNewCarModule module, Provider<List<Object>> listProvider) {
    return new PublicNewCarModule_ProvidePublicAdapterFactory(module, listProvider);
  }

  /**
   * For callers that already have the list; no provider is consulted.
   */
  public static PublicNewCarAdapter proxyProvidePublicAdapter(
      PublicNewCarModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.providePublicAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
