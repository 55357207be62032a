/*
 * Fills a CoinFragment's injected members from five providers. The presenter goes through the base
 * fragment injector, while the adapter, layout manager, list and position are written straight
 * into the fragment's non-private fields by static helpers that can also be called on their own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CoinFragment_MembersInjector implements MembersInjector<CoinFragment> {
    /**
     * Each provider is asked once per injectMembers call; whether it returns a shared object or a
     * new one is decided by the component that supplies it.
     */
    private final Provider<CoinPresenter> mPresenterProvider;
    private final Provider<CoinAdapter> coinAdapterProvider;
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    private final Provider<List<Object>> mListProvider;
    private final Provider<Integer> positionProvider;

    public CoinFragment_MembersInjector(Provider<CoinPresenter> mPresenterProvider,
                                        Provider<CoinAdapter> coinAdapterProvider,
                                        Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
                                        Provider<List<Object>> mListProvider,
                                        Provider<Integer> positionProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.coinAdapterProvider = coinAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mListProvider = mListProvider;
        this.positionProvider = positionProvider;
    }

    public static MembersInjector<CoinFragment> create(Provider<CoinPresenter> mPresenterProvider,
                                                       Provider<CoinAdapter> coinAdapterProvider,
                                                       Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
                                                       Provider<List<Object>> mListProvider,
                                                       Provider<Integer> positionProvider) {
        return new CoinFragment_MembersInjector(mPresenterProvider, coinAdapterProvider, mLayoutManagerProvider, mListProvider, positionProvider);
    }

    /**
     * The presenter is set first, then the four fields in declaration order; none of the values is
     * checked for null here.
     */
    @Override
    public void injectMembers(CoinFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectCoinAdapter(instance, coinAdapterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMList(instance, mListProvider.get());
        injectPosition(instance, positionProvider.get());
    }

    /**
     * Assigns the field directly, which works because this class shares CoinFragment's package and
     * the field is not private.
     */
    public static void injectCoinAdapter(CoinFragment instance, CoinAdapter coinAdapter) {
        instance.coinAdapter = coinAdapter;
    }

    public static void injectMLayoutManager(CoinFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMList(CoinFragment instance, List<Object> mList) {
        instance.mList = mList;
    }

    /**
     * Takes an int, so the Integer from positionProvider is unboxed at the call above, and a null
     * value would throw NullPointerException.
     */
    public static void injectPosition(CoinFragment instance, int position) {
        instance.position = position;
    }
}
