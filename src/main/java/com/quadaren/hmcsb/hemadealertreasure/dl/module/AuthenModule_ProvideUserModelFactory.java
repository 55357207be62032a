/*
 * Lets Dagger obtain UserContract.Model through AuthenModule. get() pulls a UserModel from the
 * provider given at construction and hands it to provideUserModel, which returns it unchanged. The
 * static proxy takes the module instance and an already resolved model, so no provider is
 * involved.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenModule_ProvideUserModelFactory
        implements Factory<UserContract.Model> {
    private final AuthenModule module;
    private final Provider<UserModel> userModelProvider;
    public AuthenModule_ProvideUserModelFactory(
            AuthenModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }
    @Override
    public UserContract.Model get() {
        // The provider is consulted on every call. A null model from the module method raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AuthenModule_ProvideUserModelFactory create(
            AuthenModule module, Provider<UserModel> userModelProvider) {
        return new AuthenModule_ProvideUserModelFactory(module, userModelProvider);
    }
    public static UserContract.Model proxyProvideUserModel(
            AuthenModule instance, UserModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
