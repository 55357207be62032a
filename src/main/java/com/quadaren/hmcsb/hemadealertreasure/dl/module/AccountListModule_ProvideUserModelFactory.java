/*
 * Exposes a UserModel as UserContract.Model for Dagger. It pulls the concrete model from its
 * provider and passes it through AccountListModule.provideUserModel, which returns it unchanged.
 * The static proxy does the same for a model that is already resolved and skips the provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountListModule_ProvideUserModelFactory
        implements Factory<UserContract.Model> {
    private final AccountListModule module;
    private final Provider<UserModel> userModelProvider;
    public AccountListModule_ProvideUserModelFactory(
            AccountListModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }
    @Override
    public UserContract.Model get() {
        // userModelProvider.get() runs on each call, so that provider decides whether callers
        // share one UserModel. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AccountListModule_ProvideUserModelFactory create(
            AccountListModule module, Provider<UserModel> userModelProvider) {
        return new AccountListModule_ProvideUserModelFactory(module, userModelProvider);
    }
    public static UserContract.Model proxyProvideUserModel(
            AccountListModule instance, UserModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
