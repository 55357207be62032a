/*
 * Injects a MarketToolBaseActivity by taking one presenter from the provider and handing it to the
 * base activity's injector, which sets the inherited presenter field. No other field of the
 * activity is filled here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketToolBaseActivity_MembersInjector implements MembersInjector<MarketToolBaseActivity> {
    private final Provider<MarketToolBasePresenter> mPresenterProvider;

    public MarketToolBaseActivity_MembersInjector(Provider<MarketToolBasePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MarketToolBaseActivity> create(
            Provider<MarketToolBasePresenter> mPresenterProvider) {
        return new MarketToolBaseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MarketToolBaseActivity instance) {
        // get() is called once per injection, so whether activities share a presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
