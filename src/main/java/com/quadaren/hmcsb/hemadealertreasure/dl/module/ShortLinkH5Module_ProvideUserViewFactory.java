/*
 * Wraps ShortLinkH5Module.provideUserView so that its UserContract.ShortLinkH5 can be obtained
 * from a Factory instance or directly from the static proxy.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortLinkH5Module_ProvideUserViewFactory implements Factory<UserContract.ShortLinkH5> {
  private final ShortLinkH5Module module;

  public ShortLinkH5Module_ProvideUserViewFactory(ShortLinkH5Module module) {
    this.module = module;
  }

  @Override
  public UserContract.ShortLinkH5 get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShortLinkH5Module_ProvideUserViewFactory create(ShortLinkH5Module module) {
    return new ShortLinkH5Module_ProvideUserViewFactory(module);
  }

  /**
   * Applies the same check as get(): a null from the module throws NullPointerException with the
   * fixed message instead of reaching an injection site.
   */
  public static UserContract.ShortLinkH5 proxyProvideUserView(ShortLinkH5Module instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
