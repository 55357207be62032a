/*
 * Hands the CarContract.SelectBrand view stored in BrandModule to Dagger, through either get() or
 * the static proxy; both read it from the module instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideCarViewFactory
        implements Factory<CarContract.SelectBrand> {
    private final BrandModule module;
    public BrandModule_ProvideCarViewFactory(
            BrandModule module) {
        this.module = module;
    }
    @Override
    public CarContract.SelectBrand get() {
        // The module stores the view without checking it, so a null passed to BrandModule's
        // constructor shows up here as a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static BrandModule_ProvideCarViewFactory create(
            BrandModule module) {
        return new BrandModule_ProvideCarViewFactory(module);
    }
    public static CarContract.SelectBrand proxyProvideCarView(
            BrandModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
