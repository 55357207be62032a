/*
 * Fragment base class that combines injection, view binding and a set of subscriptions tied to the
 * view with lazy loading for ViewPager pages. onCreate injects the presenter once per fragment
 * instance. onCreateView, onViewCreated and onActivityCreated run each time a view is made and set
 * flags that setUserVisibleHint reads; onDestroyView clears those flags and the subscriptions, and
 * onDestroy tears down the presenter and the EventBus registration. mViewCreated, mDataInited and
 * mIsVisiable are the shared state: lazyLoad fires only when the page turns visible after initData
 * has already run on the current view.
 */
package com.mellania.mvpbase.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.mvp.IPresenter;
import com.mellania.mvpbase.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;

/**
 * Base of the fragments. onCreate builds the fragment's component from the AppComponent (which
 * injects {@link #mPresenter}); onCreateView takes the view from
 * {@link #initView(LayoutInflater, ViewGroup, Bundle)} and binds it with ButterKnife;
 * {@link #initData(Bundle)} runs once the activity is created. {@link #lazyLoad()} runs each time
 * the fragment becomes visible in its ViewPager after that.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    /** Subscriptions that live as long as the fragment's view. */
    protected CompositeDisposable mCompositeDisposable;

    /** Whether the fragment is the one shown to the user (its page in a ViewPager is current). */
    protected boolean mIsVisiable;

    private Unbinder mUnbinder;
    /**
     * Both flags become true once per view and go back to false in onDestroyView. A page whose
     * view the ViewPager dropped and rebuilt therefore gets initData again before any lazyLoad.
     */
    private boolean mViewCreated;
    private boolean mDataInited;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The component is built here, before onCreateView, so initView and initData can already
        // use the injected presenter.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new set for each view, since onDestroyView clears the old one; subscriptions added
        // from initView onward belong to this view.
        mCompositeDisposable = new CompositeDisposable();
        View view = initView(inflater, container, savedInstanceState);
        // A null view (a fragment with no UI) skips binding and leaves mUnbinder null, which
        // onDestroyView handles.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hint can arrive before the view exists, while mViewCreated is false and no lazyLoad
        // runs. Reading it here lets initData do that first load itself. For example, a page made
        // current before its view was built sees mIsVisiable true here, while a neighbour page
        // sees false and waits for lazyLoad.
        mIsVisiable = getUserVisibleHint();
        initData(savedInstanceState);
        // Set only after initData returns, so lazyLoad never runs ahead of the first initData on
        // this view.
        mDataInited = true;
    }

    /**
     * Keeps {@link #mIsVisiable} and, each time the fragment becomes visible after its data was
     * set up, calls {@link #lazyLoad()}. Before that, initData sees mIsVisiable and does the first
     * load itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisiable = isVisibleToUser;
        // All three must hold. A true hint before the view exists only updates mIsVisiable, a true
        // hint after initData on the current view calls lazyLoad, and a false hint never loads.
        if (isVisibleToUser && mViewCreated && mDataInited) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mDataInited = false;
        if (mCompositeDisposable != null) {
            // clear disposes the subscriptions but keeps the set usable; onCreateView replaces it
            // for the next view anyway.
            mCompositeDisposable.clear();
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Cancels the requests still running for this fragment, its own and its presenter's.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        // Only a BasePresenter has its own subscriptions to drop here; other IPresenter types are
        // left as they are.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).unDispose();
        }
    }

    /**
     * Whether this fragment receives EventBus events; true unless a subclass says otherwise.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Builds the fragment's component and injects the fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * @return the view of the fragment
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    /**
     * Runs from onActivityCreated each time a view is made, after mIsVisiable has been read, so it
     * can load at once when the page is already visible.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands data to the fragment from its host.
     */
    public abstract void setData(@Nullable Object data);

    /**
     * Loads what the fragment shows when the user turns to it.
     */
    public abstract void lazyLoad();
}
