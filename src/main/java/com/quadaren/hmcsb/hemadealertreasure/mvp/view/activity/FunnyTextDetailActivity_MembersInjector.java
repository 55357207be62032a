/*
 * Injects the presenter into FunnyTextDetailActivity: it keeps a Provider, and each injectMembers
 * call gets a presenter from it and hands it to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTextDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnyTextDetailActivity_MembersInjector
		implements MembersInjector<FunnyTextDetailActivity> {
	private final Provider<FunnyTextDetailPresenter> mPresenterProvider;

	public FunnyTextDetailActivity_MembersInjector(
			Provider<FunnyTextDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<FunnyTextDetailActivity> create(
			Provider<FunnyTextDetailPresenter> mPresenterProvider) {
		return new FunnyTextDetailActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(FunnyTextDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(
				instance, mPresenterProvider.get());
	}
}
