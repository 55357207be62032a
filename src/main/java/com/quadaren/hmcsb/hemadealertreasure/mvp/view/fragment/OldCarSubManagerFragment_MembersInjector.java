/*
 * Dagger member injector that holds a SubscribePresenter provider; each injectMembers call asks
 * the provider for a presenter and stores it in the fragment through the base fragment's injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCarSubManagerFragment_MembersInjector
        implements MembersInjector<OldCarSubManagerFragment> {
    private final Provider<SubscribePresenter> mPresenterProvider;

    public OldCarSubManagerFragment_MembersInjector(
            Provider<SubscribePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OldCarSubManagerFragment> create(
            Provider<SubscribePresenter> mPresenterProvider) {
        return new OldCarSubManagerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OldCarSubManagerFragment instance) {
        // get() is called on every injection, so whether instances are shared depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
