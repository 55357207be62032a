/*
 * Gives a CarFragment its presenter: each injectMembers call asks the wrapped CarPresenter
 * provider for a value and passes it to the base fragment injector to store.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
    private final Provider<CarPresenter> mPresenterProvider;

    public CarFragment_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarFragment> create(Provider<CarPresenter> mPresenterProvider) {
        return new CarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarFragment instance) {
        // The provider is queried on every call, so whether the same presenter comes back depends
        // on how that provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
