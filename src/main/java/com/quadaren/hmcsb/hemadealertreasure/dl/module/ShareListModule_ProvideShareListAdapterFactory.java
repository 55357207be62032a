/*
 * Produces a ShareListAdapter via ShareListModule.provideShareListAdapter. get() fetches the list
 * from the stored provider and passes it in, while the static proxy takes the list from its
 * caller. Either path throws NullPointerException if the module returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ShareListModule_ProvideShareListAdapterFactory implements Factory<ShareListAdapter> {
  private final ShareListModule module;

  /**
   * Invoked on each get(). When this is the bare account-list factory, every adapter gets a fresh,
   * separate list instead of one shared with other consumers.
   */
  private final Provider<List<Object>> listProvider;

  public ShareListModule_ProvideShareListAdapterFactory(
      ShareListModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ShareListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideShareListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareListModule_ProvideShareListAdapterFactory create(
      ShareListModule module, Provider<List<Object>> listProvider) {
    return new ShareListModule_ProvideShareListAdapterFactory(module, listProvider);
  }

  public static ShareListAdapter proxyProvideShareListAdapter(
      ShareListModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideShareListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
