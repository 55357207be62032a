/*
 * Holds a provider of ForgetPasswordPresenter. On each injectMembers call, it takes one presenter
 * from the provider and passes it to BaseActivity_MembersInjector, which sets the activity's
 * presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> mPresenterProvider;

    public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> mPresenterProvider) {
        return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // get() is called once per injection, so whether the presenter is new or shared depends on
        // the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
