/*
 * Wraps AccountListModule.provideAccountList as a Dagger factory so that the graph can supply the
 * ArrayList<Object> binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class AccountListModule_ProvideAccountListFactory
        implements Factory<ArrayList<Object>> {
    private final AccountListModule module;
    public AccountListModule_ProvideAccountListFactory(
            AccountListModule module) {
        this.module = module;
    }
    @Override
    public ArrayList<Object> get() {
        // The module method builds a new empty list on each call. get() keeps no instance of its
        // own, so it never hands two callers the same list by itself.
        return Preconditions.checkNotNull(
                module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AccountListModule_ProvideAccountListFactory create(
            AccountListModule module) {
        return new AccountListModule_ProvideAccountListFactory(module);
    }
    public static ArrayList<Object> proxyProvideAccountList(
            AccountListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
