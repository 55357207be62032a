/*
 * Fills a MyNewCarSourceFragment's injected fields from six providers. injectMembers calls get()
 * on each provider once per call and assigns the results in a fixed order: the presenter first
 * through BaseFragment_MembersInjector, then the layout manager, the three lists and the adapter.
 * The static inject methods are bare field assignments that can also be called one at a time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyNewCarSourceFragment_MembersInjector implements MembersInjector<MyNewCarSourceFragment> {
    private final Provider<CarSourcePresenter> mPresenterProvider;
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    /**
     * Three providers of the same List<Object> type; whether they hand back one shared list or
     * separate lists depends only on what each provider is bound to.
     */
    private final Provider<List<Object>> mInfosProvider;
    private final Provider<List<Object>> mSourceDataProvider;
    private final Provider<NewCarListAdapter> mAdapterProvider;
    private final Provider<List<Object>> mSelectListProvider;

    public MyNewCarSourceFragment_MembersInjector(Provider<CarSourcePresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<List<Object>> mInfosProvider, Provider<List<Object>> mSourceDataProvider, Provider<NewCarListAdapter> mAdapterProvider, Provider<List<Object>> mSelectListProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mInfosProvider = mInfosProvider;
        this.mSourceDataProvider = mSourceDataProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mSelectListProvider = mSelectListProvider;
    }

    /**
     * Factory that does the same as the constructor but returns the MembersInjector interface
     * type.
     */
    public static MembersInjector<MyNewCarSourceFragment> create(Provider<CarSourcePresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<List<Object>> mInfosProvider, Provider<List<Object>> mSourceDataProvider, Provider<NewCarListAdapter> mAdapterProvider, Provider<List<Object>> mSelectListProvider) {
        return new MyNewCarSourceFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mSourceDataProvider, mAdapterProvider, mSelectListProvider);
    }

    @Override
    public void injectMembers(MyNewCarSourceFragment instance) {
        // The presenter field belongs to the base fragment, so its setter comes from the base
        // injector; whatever a provider returns, null included, is assigned as is with no check
        // here.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        injectMLayoutManager(instance, this.mLayoutManagerProvider.get());
        injectMInfos(instance, this.mInfosProvider.get());
        injectMSourceData(instance, this.mSourceDataProvider.get());
        injectMAdapter(instance, this.mAdapterProvider.get());
        injectMSelectList(instance, this.mSelectListProvider.get());
    }

    /**
     * Writes the field directly, so the field cannot be private and must be reachable from this
     * package; no null check is made.
     */
    public static void injectMLayoutManager(MyNewCarSourceFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMInfos(MyNewCarSourceFragment instance, List<Object> mInfos) {
        instance.mInfos = mInfos;
    }

    public static void injectMSourceData(MyNewCarSourceFragment instance, List<Object> mSourceData) {
        instance.mSourceData = mSourceData;
    }

    public static void injectMAdapter(MyNewCarSourceFragment instance, NewCarListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMSelectList(MyNewCarSourceFragment instance, List<Object> mSelectList) {
        instance.mSelectList = mSelectList;
    }
}
