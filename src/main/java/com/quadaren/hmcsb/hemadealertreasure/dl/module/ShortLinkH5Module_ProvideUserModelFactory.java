/*
 * Exposes ShortLinkH5Module.provideUserModel as a Factory of UserContract.Model. get() resolves a
 * UserModel via the stored provider on each call and hands it to the module, while the static
 * proxy takes a UserModel directly. The module returns its input unchanged, so
 * NullPointerException is thrown only if that input is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortLinkH5Module_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final ShortLinkH5Module module;

  /**
   * Read on each get() call. Whether calls share one UserModel depends entirely on the provider
   * given to create.
   */
  private final Provider<UserModel> userModelProvider;

  public ShortLinkH5Module_ProvideUserModelFactory(
      ShortLinkH5Module module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShortLinkH5Module_ProvideUserModelFactory create(
      ShortLinkH5Module module, Provider<UserModel> userModelProvider) {
    return new ShortLinkH5Module_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      ShortLinkH5Module instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
