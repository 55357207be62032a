/*
 * Serves the empty Object list that PersonInfoModule hands to its adapter, obtained from
 * providePersonInfoList and checked for null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PersonInfoModule_ProvidePersonInfoListFactory implements Factory<List<Object>> {
  private final PersonInfoModule module;

  public PersonInfoModule_ProvidePersonInfoListFactory(PersonInfoModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module, which creates a new empty ArrayList; sharing one list relies on
   * the scoped binding around this factory.
   */
  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
      module.providePersonInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModule_ProvidePersonInfoListFactory create(PersonInfoModule module) {
    return new PersonInfoModule_ProvidePersonInfoListFactory(module);
  }

  public static List<Object> proxyProvidePersonInfoList(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
      instance.providePersonInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
