/*
 * Resolves UserContract.Model for the menu-list screen. Each get() takes a UserModel from
 * userModelProvider, and provideUserModel returns it unchanged as the interface. A null from
 * either step ends in NullPointerException with the message shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuListModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
    private final MenuListModule module;

    /**
     * Yields the concrete UserModel. It is called again on every get(), so this factory adds no
     * caching of its own.
     */
    private final Provider<UserModel> userModelProvider;

    public MenuListModule_ProvideUserModelFactory(
            MenuListModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public UserContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MenuListModule_ProvideUserModelFactory create(
            MenuListModule module, Provider<UserModel> userModelProvider) {
        return new MenuListModule_ProvideUserModelFactory(module, userModelProvider);
    }

    /**
     * Accepts a ready UserModel instead of a provider, and keeps the same null check.
     */
    public static UserContract.Model proxyProvideUserModel(MenuListModule instance, UserModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
