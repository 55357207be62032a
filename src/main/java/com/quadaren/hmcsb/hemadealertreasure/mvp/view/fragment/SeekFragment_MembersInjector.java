/*
 * Dagger members injector for SeekFragment. It holds providers for a CarPresenter, a RecyclerView
 * layout manager and a CarAdapter. injectMembers takes one instance from each provider and writes
 * it onto the fragment. The presenter goes through the base fragment's injector, while the layout
 * manager and adapter are assigned straight to fields by the two static helpers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekFragment_MembersInjector implements MembersInjector<SeekFragment> {
    private final Provider<CarPresenter> mPresenterProvider;
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    private final Provider<CarAdapter> mAdapterProvider;

    public SeekFragment_MembersInjector(Provider<CarPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<CarAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<SeekFragment> create(Provider<CarPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<CarAdapter> mAdapterProvider) {
        return new SeekFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(SeekFragment instance) {
        // Injects in a fixed order: presenter, then layout manager, then adapter. Each get() may
        // return a new instance, depending on how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Assigns the field directly, so SeekFragment.mLayoutManager must be visible within this
     * package. Being static, the helper needs no injector instance.
     */
    public static void injectMLayoutManager(SeekFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    /**
     * Assigns the adapter field directly, in the same way as the layout manager helper.
     */
    public static void injectMAdapter(SeekFragment instance, CarAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
