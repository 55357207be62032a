/*
 * Resolves UserContract.Model for IndexModule. get() takes a UserModel from userModelProvider and
 * passes it through IndexModule.provideUserModel, which returns its argument unchanged, so the
 * result is the same object the provider gave.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final IndexModule module;

  /**
   * Asked once per get(). This factory keeps no instance between calls.
   */
  private final Provider<UserModel> userModelProvider;

  public IndexModule_ProvideUserModelFactory(IndexModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // A second get() asks the provider again rather than reusing the first result. checkNotNull
    // fails only if the provider itself yields null, since the module passes its argument straight
    // through.
    return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexModule_ProvideUserModelFactory create(IndexModule module, Provider<UserModel> userModelProvider) {
    return new IndexModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Applies the binding to a UserModel the caller already holds, with no factory object.
   */
  public static UserContract.Model proxyProvideUserModel(IndexModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
