/*
 * Builds MenuListPresenter objects. get calls the constructor with a model and a view from their
 * providers, then sets the menu list and adapter fields through MenuListPresenter_MembersInjector.
 * create wraps four providers in a new factory, and newMenuListPresenter runs the constructor
 * alone.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MenuListPresenter_Factory implements Factory<MenuListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.MenuList> rootViewProvider;

  private final Provider<List<MenuItem>> mInfosProvider;

  private final Provider<MenuListAdapter> mAdapterProvider;

  public MenuListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MenuList> rootViewProvider,
      Provider<List<MenuItem>> mInfosProvider,
      Provider<MenuListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MenuListPresenter get() {
    // Constructor first, then the list, then the adapter; getMenuInfo needs both fields set before
    // it is called.
    MenuListPresenter instance =
        new MenuListPresenter(modelProvider.get(), rootViewProvider.get());
    MenuListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    MenuListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is queried until get runs.
   */
  public static MenuListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MenuList> rootViewProvider,
      Provider<List<MenuItem>> mInfosProvider,
      Provider<MenuListAdapter> mAdapterProvider) {
    return new MenuListPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  /** Proxies {@link MenuListPresenter#MenuListPresenter(UserContract.Model, UserContract.MenuList)}. */
  public static MenuListPresenter newMenuListPresenter(
      UserContract.Model model, UserContract.MenuList rootView) {
    // No field injection happens here, so mInfos and mAdapter remain null until set some other
    // way.
    return new MenuListPresenter(model, rootView);
  }
}
