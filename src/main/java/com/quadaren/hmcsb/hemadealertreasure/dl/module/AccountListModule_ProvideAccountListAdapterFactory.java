/*
 * Builds an AccountListAdapter for Dagger by asking its list provider for an ArrayList<Object> and
 * passing that list to AccountListModule.provideAccountListAdapter. get() asks the provider for
 * the list again on every call. The static proxy method instead takes a list the caller already
 * has. Both reject a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AccountListModule_ProvideAccountListAdapterFactory
        implements Factory<AccountListAdapter> {
    private final AccountListModule module;
    private final Provider<ArrayList<Object>> listProvider;
    public AccountListModule_ProvideAccountListAdapterFactory(
            AccountListModule module, Provider<ArrayList<Object>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }
    @Override
    public AccountListAdapter get() {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message below, so the null never reaches the graph.
        return Preconditions.checkNotNull(
                module.provideAccountListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AccountListModule_ProvideAccountListAdapterFactory create(
            AccountListModule module, Provider<ArrayList<Object>> listProvider) {
        return new AccountListModule_ProvideAccountListAdapterFactory(module, listProvider);
    }
    public static AccountListAdapter proxyProvideAccountListAdapter(
            AccountListModule instance, ArrayList<Object> list) {
        return Preconditions.checkNotNull(
                instance.provideAccountListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
