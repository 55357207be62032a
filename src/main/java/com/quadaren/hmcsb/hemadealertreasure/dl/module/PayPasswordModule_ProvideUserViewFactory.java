/*
 * Supplies UserContract.PayPassword from a PayPasswordModule, rejecting null the same way on the
 * instance path and the static path.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayPasswordModule_ProvideUserViewFactory implements Factory<UserContract.PayPassword> {
  /**
   * Final reference, so the factory cannot be moved to a different module after construction.
   */
  private final PayPasswordModule module;

  public PayPasswordModule_ProvideUserViewFactory(PayPasswordModule module) {
    this.module = module;
  }

  /**
   * Calls provideUserView() afresh each time, so any reuse of one view object is decided inside
   * the module.
   */
  @Override
  public UserContract.PayPassword get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayPasswordModule_ProvideUserViewFactory create(PayPasswordModule module) {
    return new PayPasswordModule_ProvideUserViewFactory(module);
  }

  public static UserContract.PayPassword proxyProvideUserView(PayPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
