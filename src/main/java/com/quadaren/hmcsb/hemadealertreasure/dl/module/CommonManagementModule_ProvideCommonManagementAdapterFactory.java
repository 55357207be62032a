/*
 * Builds the CommonMangementAdapter binding. get takes a list from the injected provider, passes
 * it to CommonManagementModule.provideCommonManagementAdapter, and throws a NullPointerException
 * if the module returns null. create pairs a module with the list provider, and the static proxy
 * applies the same call to a list the caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommonManagementModule_ProvideCommonManagementAdapterFactory
    implements Factory<CommonMangementAdapter> {
  private final CommonManagementModule module;

  private final Provider<List<Object>> listProvider;

  public CommonManagementModule_ProvideCommonManagementAdapterFactory(
      CommonManagementModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonMangementAdapter get() {
    // The list provider is read on each call, so the adapter shares the scoped list only when that
    // provider hands back the same instance.
    return Preconditions.checkNotNull(
        module.provideCommonManagementAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonManagementModule_ProvideCommonManagementAdapterFactory create(
      CommonManagementModule module, Provider<List<Object>> listProvider) {
    return new CommonManagementModule_ProvideCommonManagementAdapterFactory(module, listProvider);
  }

  /** Proxies {@link CommonManagementModule#provideCommonManagementAdapter(List)}. */
  public static CommonMangementAdapter proxyProvideCommonManagementAdapter(
      CommonManagementModule instance, List<Object> list) {
    // The caller chooses the list here, with no provider involved.
    return Preconditions.checkNotNull(
        instance.provideCommonManagementAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
