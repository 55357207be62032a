/*
 * Supplies a NewCarBidRecordsAdapter by taking the List<Object> from listProvider and passing it
 * to NewCarBidRecordsModule.provideCarAdapter, rejecting null. get() serves the Factory interface,
 * create() builds an instance, and the static proxy builds the adapter from a list the caller
 * passes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewCarBidRecordsModule_ProvideCarAdapterFactory
    implements Factory<NewCarBidRecordsAdapter> {
  private final NewCarBidRecordsModule module;

  private final Provider<List<Object>> listProvider;

  public NewCarBidRecordsModule_ProvideCarAdapterFactory(
      NewCarBidRecordsModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewCarBidRecordsAdapter get() {
    // Nothing is cached: each call gets the list from listProvider again and constructs a new
    // adapter, and a null adapter makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCarAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarBidRecordsModule_ProvideCarAdapterFactory create(
      NewCarBidRecordsModule module, Provider<List<Object>> listProvider) {
    return new NewCarBidRecordsModule_ProvideCarAdapterFactory(module, listProvider);
  }

  /** Proxies {@link NewCarBidRecordsModule#provideCarAdapter(List)}. */
  public static NewCarBidRecordsAdapter proxyProvideCarAdapter(
      NewCarBidRecordsModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideCarAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
