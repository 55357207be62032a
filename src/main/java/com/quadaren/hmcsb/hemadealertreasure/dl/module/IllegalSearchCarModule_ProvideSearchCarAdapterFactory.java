/*
 * Creates the HistorySearchCarAdaper binding by chaining two steps. get() takes a List<Car> from
 * listProvider, then passes it to the module's provideSearchCarAdapter. A List<Car> binding must
 * therefore be resolvable wherever this adapter is injected.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class IllegalSearchCarModule_ProvideSearchCarAdapterFactory implements Factory<HistorySearchCarAdaper> {
  private final IllegalSearchCarModule module;

  /**
   * Asked on each get(). The adapter receives whatever list instance this provider returns at that
   * moment.
   */
  private final Provider<List<Car>> listProvider;

  public IllegalSearchCarModule_ProvideSearchCarAdapterFactory(IllegalSearchCarModule module,
      Provider<List<Car>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HistorySearchCarAdaper get() {
    // The list is fetched before the module is called. A null adapter throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(module.provideSearchCarAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalSearchCarModule_ProvideSearchCarAdapterFactory create(IllegalSearchCarModule module, Provider<List<Car>> listProvider) {
    return new IllegalSearchCarModule_ProvideSearchCarAdapterFactory(module, listProvider);
  }

  /**
   * Same module call as get(), but with a list the caller supplies directly.
   */
  public static HistorySearchCarAdaper proxyProvideSearchCarAdapter(IllegalSearchCarModule instance, List<Car> list) {
    return Preconditions.checkNotNull(instance.provideSearchCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
