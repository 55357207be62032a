/*
 * Builds a MenuListAdapter through MenuListModule.provideMenuListAdapter. On every get(),
 * listProvider is asked for a List<MenuItem> first, and that list is then given to the module. A
 * null adapter stops with NullPointerException and the shown message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MenuListModule_ProvideMenuListAdapterFactory implements
        Factory<MenuListAdapter> {
    private final MenuListModule module;

    /**
     * Consulted once per get() call, not when the factory is constructed.
     */
    private final Provider<List<MenuItem>> listProvider;

    public MenuListModule_ProvideMenuListAdapterFactory(
            MenuListModule module, Provider<List<MenuItem>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public MenuListAdapter get() {
        return Preconditions.checkNotNull(
                module.provideMenuListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MenuListModule_ProvideMenuListAdapterFactory create(
            MenuListModule module, Provider<List<MenuItem>> listProvider) {
        return new MenuListModule_ProvideMenuListAdapterFactory(module, listProvider);
    }

    /**
     * Uses the caller's list rather than the provider, and checks the adapter for null in the same
     * way.
     */
    public static MenuListAdapter proxyProvideMenuListAdapter(MenuListModule instance, List<MenuItem> list) {
        return Preconditions.checkNotNull(
                instance.provideMenuListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
