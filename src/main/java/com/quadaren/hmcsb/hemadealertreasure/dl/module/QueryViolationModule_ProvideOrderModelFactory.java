/*
 * Supplies QueryViolationContract.Model. get() asks queryViolationModelProvider for a
 * QueryViolationModel and passes it to QueryViolationModule.provideOrderModel, which returns it
 * unchanged, then rejects null with a NullPointerException. The provider is consulted on every
 * call, so this factory holds no model of its own. The static proxy skips the provider for a
 * caller that already has a model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.QueryViolationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryViolationModule_ProvideOrderModelFactory
    implements Factory<QueryViolationContract.Model> {
  private final QueryViolationModule module;

  /**
   * Only get() is called on it, once for each get() of this factory.
   */
  private final Provider<QueryViolationModel> queryViolationModelProvider;

  public QueryViolationModule_ProvideOrderModelFactory(
      QueryViolationModule module, Provider<QueryViolationModel> queryViolationModelProvider) {
    this.module = module;
    this.queryViolationModelProvider = queryViolationModelProvider;
  }

  @Override
  public QueryViolationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrderModel(queryViolationModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryViolationModule_ProvideOrderModelFactory create(
      QueryViolationModule module, Provider<QueryViolationModel> queryViolationModelProvider) {
    return new QueryViolationModule_ProvideOrderModelFactory(
        module, queryViolationModelProvider);
  }

  public static QueryViolationContract.Model proxyProvideOrderModel(
      QueryViolationModule instance, QueryViolationModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
