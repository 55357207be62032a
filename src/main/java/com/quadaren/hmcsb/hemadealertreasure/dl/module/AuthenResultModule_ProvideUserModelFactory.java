/*
 * Binds UserContract.Model for the authentication result graph. get() fetches a UserModel from the
 * stored provider and passes it through AuthenResultModule.provideUserModel, which returns it as
 * the interface type. create() is a static shortcut for the constructor. The proxy method applies
 * the module method to a model the caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenResultModule_ProvideUserModelFactory
        implements Factory<UserContract.Model> {
    private final AuthenResultModule module;
    private final Provider<UserModel> userModelProvider;
    public AuthenResultModule_ProvideUserModelFactory(
            AuthenResultModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }
    @Override
    public UserContract.Model get() {
        // The provider runs on every get(). A null from the module method ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AuthenResultModule_ProvideUserModelFactory create(
            AuthenResultModule module, Provider<UserModel> userModelProvider) {
        return new AuthenResultModule_ProvideUserModelFactory(module, userModelProvider);
    }
    public static UserContract.Model proxyProvideUserModel(
            AuthenResultModule instance, UserModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
