/*
 * Bridges PersonInfoModule.provideUserView() to the Factory interface for UserContract.PersonInfo,
 * refusing null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_ProvideUserViewFactory implements Factory<UserContract.PersonInfo> {
  private final PersonInfoModule module;

  /**
   * The constructor only stores the module. A null module gets through here and fails at get().
   */
  public PersonInfoModule_ProvideUserViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  /**
   * Makes a fresh call to the module on every get(); nothing is remembered between calls.
   */
  @Override
  public UserContract.PersonInfo get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModule_ProvideUserViewFactory create(PersonInfoModule module) {
    return new PersonInfoModule_ProvideUserViewFactory(module);
  }

  public static UserContract.PersonInfo proxyProvideUserView(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
