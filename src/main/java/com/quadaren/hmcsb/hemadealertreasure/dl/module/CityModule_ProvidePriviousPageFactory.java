/*
 * Supplies the previous-page string through CityModule.providePriviousPage. That method maps a
 * missing or empty extra to "", so the null check here does not fail for that case.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModule_ProvidePriviousPageFactory implements Factory<String> {
  private final CityModule module;

  public CityModule_ProvidePriviousPageFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providePriviousPage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityModule_ProvidePriviousPageFactory create(CityModule module) {
    return new CityModule_ProvidePriviousPageFactory(module);
  }

  public static String proxyProvidePriviousPage(CityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePriviousPage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
