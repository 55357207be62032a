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
 * {@link #initData(Bundle)} runs once the activity is created. {@link #lazyLoad()} runs once, the
 * first time the fragment is shown to the user with its view in place.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    /** Subscriptions that live as long as the fragment's view. */
    protected CompositeDisposable mCompositeDisposable;

    private Unbinder mUnbinder;
    private boolean mViewCreated;
    private boolean mLazyLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mCompositeDisposable = new CompositeDisposable();
        View view = initView(inflater, container, savedInstanceState);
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
        initData(savedInstanceState);
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (mViewCreated && !mLazyLoaded && getUserVisibleHint() && getActivity() != null) {
            mLazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        if (mCompositeDisposable != null) {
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

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands data to the fragment from its host.
     */
    public abstract void setData(@Nullable Object data);

    /**
     * Loads what the fragment shows, the first time the user sees it.
     */
    public abstract void lazyLoad();
}
