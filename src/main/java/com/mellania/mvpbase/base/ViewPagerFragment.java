/*
 * Combines three signals, the user visible hint, the hidden state and the readiness of the view,
 * into one visible-or-hidden callback. Nothing is dispatched until onActivityCreated marks the
 * view ready. dispatchVisible drops repeats, so onFragmentVisible fires only on real changes, and
 * only the first true after each view creation reports isFirstVisible. BaseFragment's lazyLoad
 * still runs alongside, because setUserVisibleHint calls super.
 */
package com.mellania.mvpbase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mellania.mvpbase.mvp.IPresenter;

/**
 * Fragment of a ViewPager (or of a host that shows and hides its fragments): tells the subclass
 * each time it becomes visible or hidden with {@link #onFragmentVisible(boolean, boolean)}, and
 * whether it is the first time.
 */
public abstract class ViewPagerFragment<P extends IPresenter> extends BaseFragment<P> {

    private boolean mViewReady;
    private boolean mFirstVisible = true;
    private boolean mVisible;

    /**
     * The view and the data are set up: the first visibility is told from here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        // Both must hold: a page that is current but hidden by its host stays invisible.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewReady) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mViewReady) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        mVisible = false;
        // Reset so the next view of this fragment again reports a first visibility.
        mFirstVisible = true;
    }

    private void dispatchVisible(boolean visible) {
        // For example, a true hint followed by onHiddenChanged(false) asks for true twice, and the
        // second request is dropped.
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            boolean first = mFirstVisible;
            mFirstVisible = false;
            onFragmentVisible(true, first);
        } else {
            onFragmentVisible(false, false);
        }
    }

    /**
     * The fragment became visible to the user or stopped being visible.
     *
     * @param isVisible      whether it is visible now
     * @param isFirstVisible whether this is the first time its view is shown
     */
    protected abstract void onFragmentVisible(boolean isVisible, boolean isFirstVisible);
}
