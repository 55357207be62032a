/*
 * Builds UserInfoAdapter by fetching the List<Object> from listProvider and passing it to
 * UserModule.provideUserAdapter, with a null check on the adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<UserInfoAdapter> {
  private final UserModule module;

  /**
   * Source of the adapter's backing list; it is only called inside get().
   */
  private final Provider<List<Object>> listProvider;

  public UserModule_ProvideUserAdapterFactory(
      UserModule module, Provider<List<Object>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public UserInfoAdapter get() {
    // The list is fetched first and the adapter is built from it; the null check covers only the
    // adapter, not the list.
    return Preconditions.checkNotNull(
        module.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserAdapterFactory create(
      UserModule module, Provider<List<Object>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(module, listProvider);
  }

  public static UserInfoAdapter proxyProvideUserAdapter(UserModule instance, List<Object> list) {
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
