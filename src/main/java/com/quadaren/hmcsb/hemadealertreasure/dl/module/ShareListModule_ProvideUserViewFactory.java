/*
 * Supplies the UserContract.ShareList that ShareListModule.provideUserView returns, either through
 * get() on a factory instance or through the static proxy, and refuses a null result on both
 * paths.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareListModule_ProvideUserViewFactory implements Factory<UserContract.ShareList> {
  private final ShareListModule module;

  public ShareListModule_ProvideUserViewFactory(ShareListModule module) {
    this.module = module;
  }

  @Override
  public UserContract.ShareList get() {
    // Nothing is cached here: each get() calls the module again, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareListModule_ProvideUserViewFactory create(ShareListModule module) {
    return new ShareListModule_ProvideUserViewFactory(module);
  }

  public static UserContract.ShareList proxyProvideUserView(ShareListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
