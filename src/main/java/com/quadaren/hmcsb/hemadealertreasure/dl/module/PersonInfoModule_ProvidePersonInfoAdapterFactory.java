/*
 * Creates the PersonInfoAdapter binding by pulling the Object list from its provider and passing
 * it to PersonInfoModule.providePersonInfoAdapter, which wraps it in a new adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PersonInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PersonInfoModule_ProvidePersonInfoAdapterFactory implements Factory<PersonInfoAdapter> {
  private final PersonInfoModule module;
  /**
   * Provider of the list the adapter wraps; it is read on every get call.
   */
  private final Provider<List<Object>> listProvider;

  public PersonInfoModule_ProvidePersonInfoAdapterFactory(PersonInfoModule module,
                                                          Provider<List<Object>> listProvider) {
    this.module = module;  this.listProvider = listProvider;
  }

  /**
   * Each call fetches the list and builds a new adapter around it; a null adapter throws
   * NullPointerException with the message below.
   */
  @Override public PersonInfoAdapter get() {
    return Preconditions.checkNotNull(
      module.providePersonInfoAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModule_ProvidePersonInfoAdapterFactory create(PersonInfoModule module,
                                                                        Provider<List<Object>> listProvider) {
    return new PersonInfoModule_ProvidePersonInfoAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter around a list the caller passes in, without a provider.
   */
  public static PersonInfoAdapter proxyProvidePersonInfoAdapter(PersonInfoModule instance,
                                                                List<Object> list) {
    return Preconditions.checkNotNull(instance.providePersonInfoAdapter(list),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
