/*
 * Fills the activity's presenter: injectMembers takes one presenter from the provider on each call
 * and sets it through the base activity's injector, and create builds the same object as the
 * constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscribeActivity_MembersInjector
        implements MembersInjector<MySubscribeActivity> {
    private final Provider<SubscribePresenter> mPresenterProvider;

    public MySubscribeActivity_MembersInjector(Provider<SubscribePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MySubscribeActivity> create(Provider<SubscribePresenter> mPresenterProvider) {
        return new MySubscribeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MySubscribeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
