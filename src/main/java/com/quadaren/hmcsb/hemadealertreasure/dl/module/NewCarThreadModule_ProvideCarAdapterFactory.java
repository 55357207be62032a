/*
 * Creates NewCarThreadAdapter. get() obtains a list from listProvider and gives it to
 * provideCarAdapter on the stored module. The static proxy accepts a module and a list directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarThreadModule_ProvideCarAdapterFactory implements Factory<NewCarThreadAdapter> {
  private final NewCarThreadModule module;

  /**
   * Typically backed by provideThreadList, so the adapter wraps whatever list instance that
   * binding hands out.
   */
  private final Provider<List<Object>> listProvider;

  public NewCarThreadModule_ProvideCarAdapterFactory(NewCarThreadModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarThreadAdapter get() {
    // The list must exist before the adapter, as it is the constructor argument. A null adapter
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCarAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarThreadModule_ProvideCarAdapterFactory create(NewCarThreadModule module, Provider<List<Object>> listProvider) {
    return new NewCarThreadModule_ProvideCarAdapterFactory(module, listProvider);
  }

  /**
   * Lets the caller pick the list instance without a Provider.
   */
  public static NewCarThreadAdapter proxyProvideCarAdapter(NewCarThreadModule instance, List<Object> list) {
    return Preconditions.checkNotNull(instance.provideCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
