/*
 * Supplies the UserContract.MenuList value from MenuListModule.provideUserView() to injection. It
 * is paired with the layout manager factory over the same module class.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuListModule_ProvideUserViewFactory implements Factory<UserContract.MenuList> {
  private final MenuListModule module;

  public MenuListModule_ProvideUserViewFactory(MenuListModule module) {
    this.module = module;
  }

  @Override
  public UserContract.MenuList get() {
    // Delegates each call and throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static MenuListModule_ProvideUserViewFactory create(MenuListModule module) {
    return new MenuListModule_ProvideUserViewFactory(module);
  }

  /**
   * Static equivalent that needs only a module.
   */
  public static UserContract.MenuList proxyProvideUserView(MenuListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
