/*
 * Supplies a MineAdapter by taking the FunctionMenu list from listProvider and passing it to
 * MineModule.provideHomeAdapter, rejecting null. get() serves the Factory interface, create()
 * builds an instance, and the static proxy builds the adapter from a list the caller passes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MineAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideHomeAdapterFactory implements Factory<MineAdapter> {
  private final MineModule module;

  private final Provider<List<FunctionMenu>> listProvider;

  public MineModule_ProvideHomeAdapterFactory(
      MineModule module, Provider<List<FunctionMenu>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineAdapter get() {
    // Each call builds a new adapter over the list listProvider returns at that moment; a null
    // adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideHomeAdapterFactory create(
      MineModule module, Provider<List<FunctionMenu>> listProvider) {
    return new MineModule_ProvideHomeAdapterFactory(module, listProvider);
  }

  /** Proxies {@link MineModule#provideHomeAdapter(List)}. */
  public static MineAdapter proxyProvideHomeAdapter(MineModule instance, List<FunctionMenu> list) {
    return Preconditions.checkNotNull(
        instance.provideHomeAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
