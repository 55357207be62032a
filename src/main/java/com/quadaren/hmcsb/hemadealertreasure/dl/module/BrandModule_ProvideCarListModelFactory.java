/*
 * Supplies CarContract.Model for Dagger. get() obtains a CarListModel from the provider held since
 * construction and passes it to BrandModule.provideCarListModel, which returns it unchanged under
 * the interface type. The static proxy does the same with a model the caller already has and
 * bypasses the provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandModule_ProvideCarListModelFactory
        implements Factory<CarContract.Model> {
    private final BrandModule module;
    private final Provider<CarListModel> carModelProvider;
    public BrandModule_ProvideCarListModelFactory(
            BrandModule module, Provider<CarListModel> carModelProvider) {
        this.module = module;
        this.carModelProvider = carModelProvider;
    }
    @Override
    public CarContract.Model get() {
        // carModelProvider.get() is called every time, so that provider decides whether callers
        // share one CarListModel. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCarListModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static BrandModule_ProvideCarListModelFactory create(
            BrandModule module, Provider<CarListModel> carModelProvider) {
        return new BrandModule_ProvideCarListModelFactory(module, carModelProvider);
    }
    public static CarContract.Model proxyProvideCarListModel(
            BrandModule instance, CarListModel model) {
        return Preconditions.checkNotNull(
                instance.provideCarListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
