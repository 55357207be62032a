/*
 * Exposes UserContract.Setting from SettingModule.provideUserView() as a Factory that refuses
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideUserViewFactory implements Factory<UserContract.Setting> {
  private final SettingModule module;

  public SettingModule_ProvideUserViewFactory(SettingModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again and checks the result before returning it.
   */
  @Override
  public UserContract.Setting get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideUserViewFactory create(SettingModule module) {
    return new SettingModule_ProvideUserViewFactory(module);
  }

  /**
   * Static variant that works on a supplied module.
   */
  public static UserContract.Setting proxyProvideUserView(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
