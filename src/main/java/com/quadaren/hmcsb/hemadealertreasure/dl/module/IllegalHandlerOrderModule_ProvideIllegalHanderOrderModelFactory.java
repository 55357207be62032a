/*
 * Binds IllegalHandlerOrderContract.Model to the concrete IllegalHandlerOrderModel. The get method
 * pulls a model from modelProvider and passes it through
 * IllegalHandlerOrderModule.provideIllegalHanderOrderModel, which returns it unchanged as the
 * interface type. The create method wires a factory from a module and a provider, and the static
 * proxy runs the same step on a model the caller supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalHandlerOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory implements Factory<IllegalHandlerOrderContract.Model> {
  private final IllegalHandlerOrderModule module;

  /**
   * This is where the concrete model comes from, and the module adds nothing to it beyond the
   * interface type.
   */
  private final Provider<IllegalHandlerOrderModel> modelProvider;

  public IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory(
      IllegalHandlerOrderModule module, Provider<IllegalHandlerOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is consulted on every call, and a null result is rejected with a
   * NullPointerException carrying the message.
   */
  @Override
  public IllegalHandlerOrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideIllegalHanderOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory create(
      IllegalHandlerOrderModule module, Provider<IllegalHandlerOrderModel> modelProvider) {
    return new IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory(module, modelProvider);
  }

  public static IllegalHandlerOrderContract.Model proxyProvideIllegalHanderOrderModel(
      IllegalHandlerOrderModule instance, IllegalHandlerOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideIllegalHanderOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
