/*
 * Hands the FinalContract.ForgetPassword value from ForgetPwdModule.provideUserView() to the
 * injector and checks that it is non-null on each request.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideUserViewFactory implements Factory<FinalContract.ForgetPassword> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideUserViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public FinalContract.ForgetPassword get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() and the public constructor are equivalent; both just bind the factory to the given
   * module.
   */
  public static ForgetPwdModule_ProvideUserViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideUserViewFactory(module);
  }

  /**
   * Static route to the same checked value, for code that holds a module but no factory.
   */
  public static FinalContract.ForgetPassword proxyProvideUserView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
