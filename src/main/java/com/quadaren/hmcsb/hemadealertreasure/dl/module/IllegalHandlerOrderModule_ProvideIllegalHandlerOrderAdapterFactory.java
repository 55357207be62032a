/*
 * Creates IllegalHandlerOrderAdapter by taking the List<IllegalOrderInfo> from listProvider and
 * passing it to IllegalHandlerOrderModule.provideIllegalHandlerOrderAdapter, so the adapter works
 * over whatever that list holds. The create method builds the factory from a module and a
 * provider, and the static proxy builds an adapter from a list the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory implements Factory<IllegalHandlerOrderAdapter> {
  private final IllegalHandlerOrderModule module;

  /**
   * For the adapter to see items added elsewhere, this provider has to return the same list object
   * that other injection points get. The activity scope on the list binding is what gives that.
   */
  private final Provider<List<IllegalOrderInfo>> listProvider;

  public IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory(
      IllegalHandlerOrderModule module, Provider<List<IllegalOrderInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public IllegalHandlerOrderAdapter get() {
    return Preconditions.checkNotNull(
        module.provideIllegalHandlerOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory create(
      IllegalHandlerOrderModule module, Provider<List<IllegalOrderInfo>> listProvider) {
    return new IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory(module, listProvider);
  }

  public static IllegalHandlerOrderAdapter proxyProvideIllegalHandlerOrderAdapter(
      IllegalHandlerOrderModule instance, List<IllegalOrderInfo> list) {
    return Preconditions.checkNotNull(
        instance.provideIllegalHandlerOrderAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
