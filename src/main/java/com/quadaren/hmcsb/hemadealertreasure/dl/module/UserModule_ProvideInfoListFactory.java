/*
 * Wraps UserModule.provideInfoList as a Factory<List<Object>>, calling it on every get() and
 * throwing NullPointerException if it returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideInfoListFactory implements Factory<List<Object>> {
  private final UserModule module;

  public UserModule_ProvideInfoListFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideInfoListFactory create(UserModule module) {
    return new UserModule_ProvideInfoListFactory(module);
  }

  /**
   * Static equivalent of get() for code that holds the module directly; each call gets a fresh
   * empty ArrayList from the module.
   */
  public static List<Object> proxyProvideInfoList(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
