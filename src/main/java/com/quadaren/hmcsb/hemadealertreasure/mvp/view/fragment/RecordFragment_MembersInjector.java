/*
 * Dagger members injector for RecordFragment. It keeps a RecordPresenter provider, and on each
 * injectMembers call it takes an instance from that provider and stores it through the base
 * fragment's presenter injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
    private final Provider<RecordPresenter> mPresenterProvider;

    public RecordFragment_MembersInjector(Provider<RecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordFragment> create(Provider<RecordPresenter> mPresenterProvider) {
        return new RecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecordFragment instance) {
        // get() is called once per injection, so whether fragments share a presenter depends on
        // how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
