/*
 * Supplies ViolationOrderDetailAdapter instances. get() first obtains a List<Object> from the
 * stored provider, hands it to the module's adapter provider, and throws a NullPointerException if
 * the result is null. Which list the adapter receives is decided entirely by the provider passed
 * to create, not by this class. create and the static proxy follow the same pattern as the other
 * factories in this package.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory
    implements Factory<ViolationOrderDetailAdapter> {
  private final ViolationOrderDetailModule module;

  private final Provider<List<Object>> listProvider;

  public ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory(
      ViolationOrderDetailModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ViolationOrderDetailAdapter get() {
    // The list is fetched before the module is called, so a failing list provider stops
    // construction before any adapter exists.
    return Preconditions.checkNotNull(
        module.provideViolaitonOrderDetailAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory create(
      ViolationOrderDetailModule module, Provider<List<Object>> listProvider) {
    return new ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory(
        module, listProvider);
  }

  public static ViolationOrderDetailAdapter proxyProvideViolaitonOrderDetailAdapter(
      ViolationOrderDetailModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideViolaitonOrderDetailAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
