/*
 * Turns ShareListModule.provideAccountList into a Factory. Each get() call, and each static proxy
 * call, asks the module again and so yields a new empty ArrayList rather than reusing one. A null
 * return would throw NullPointerException carrying the quoted message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ShareListModule_ProvideAccountListFactory implements Factory<List<Object>> {
  private final ShareListModule module;

  public ShareListModule_ProvideAccountListFactory(ShareListModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareListModule_ProvideAccountListFactory create(ShareListModule module) {
    return new ShareListModule_ProvideAccountListFactory(module);
  }

  public static List<Object> proxyProvideAccountList(ShareListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
