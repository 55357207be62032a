/*
 * Wraps MenuListModule.provideAccountList as a Factory for List<MenuItem>. Each get() calls the
 * module again and checks the result. A null list throws NullPointerException carrying the shown
 * message instead of reaching an injection site.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MenuListModule_ProvideAccountListFactory
        implements Factory<List<MenuItem>> {
    private final MenuListModule module;

    public MenuListModule_ProvideAccountListFactory(MenuListModule module) {
        this.module = module;
    }

    @Override
    public List<MenuItem> get() {
        return Preconditions.checkNotNull(
                module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MenuListModule_ProvideAccountListFactory create(MenuListModule module) {
        return new MenuListModule_ProvideAccountListFactory(module);
    }

    /**
     * Direct entry for callers holding a module instance. It calls provideAccountList and applies
     * the same null check.
     */
    public static List<MenuItem> proxyProvideAccountList(MenuListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
