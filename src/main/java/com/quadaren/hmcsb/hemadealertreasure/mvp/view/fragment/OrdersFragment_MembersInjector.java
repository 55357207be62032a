/*
 * Puts an OrderPresenter into an OrdersFragment. The Provider is kept from construction, and each
 * injectMembers call takes one presenter from it and stores it through the base fragment's
 * presenter injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
    private final Provider<OrderPresenter> mPresenterProvider;

    public OrdersFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrdersFragment> create(Provider<OrderPresenter> mPresenterProvider) {
        return new OrdersFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrdersFragment instance) {
        // Calls get() on every injection; whether the presenter is new or shared depends on the
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
