/*
 * Base fragment for ViewPager tabs that inflates its layout once, caches it in parentView and
 * returns it again whenever the view is recreated. Two lifecycle paths meet so that delayLoad runs
 * at most once: setUserVisibleHint reports visibility, onActivityCreated marks the activity ready,
 * and whichever of the two arrives second triggers the load. initView runs once per instance from
 * onActivityCreated. Subclasses override onCreateView_ for the layout and override initView,
 * delayLoad and onInvisible for their work; static helpers read the status bar height and add a
 * spacer of that height.
 */
package com.quadaren.hmcsb.hemadealertreasure.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.mvp.IPresenter;
import com.quadaren.hmcsb.hemadealertreasure.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 懒加载的Fragment
 * <p>
 * 用于TabLayout和ViewPager组合的界面
 */
public class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * 缓存的布局，只创建一次
     */
    public View parentView;

    private boolean theFragmentIsVisible;// 这个界面显示了吗？

    private boolean theDelayLoad;// 是否延迟加载过？

    /**
     * Set on the first onActivityCreated call, so initView runs only once for this instance.
     */
    private boolean theViewIsInit;// view已经初始化完成？

    private boolean activityIsCreated;// 这个Activity创建完成？

    /**
     * Released in onDestroy rather than onDestroyView, because the bound parentView outlives each
     * view destruction.
     */
    private Unbinder bind;

    /** ------------------↓↓↓↓↓懒加载↓↓↓↓↓------------------ */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * 得到布局文件并绑定，布局只在第一次时创建
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs on every view creation, so a new disposable container is made even when the cached
        // layout is returned.
        mCompositeDisposable = new CompositeDisposable();
        // Only the first call inflates and binds; later calls return the same View, so
        // onCreateView_ runs once per instance.
        if (parentView == null) {
            parentView = onCreateView_(inflater, container, savedInstanceState);
            // 绑定到butterknife
            bind = ButterKnife.bind(this, parentView);
        }
        return parentView;
    }

    public View onCreateView_(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 告诉FragmentPagerAdapter这个界面显示了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            theFragmentIsVisible = true;
            onVisible();
        } else {
            theFragmentIsVisible = false;
            onInvisible();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 不可见的时候
    public void onInvisible() {

    }

    /**
     * 界面可见且Activity已创建时，只触发一次延迟加载
     */
    private void onVisible() {
        // Example: a page shown before the activity exists returns here with theFragmentIsVisible
        // already true, and onActivityCreated then loads; a later showing finds theDelayLoad true
        // and returns.
        if (!activityIsCreated || theDelayLoad) {
            return;
        }

        theDelayLoad = true;
        delayLoad();
    }

    // 在子Fragment中重写以实现延迟加载
    public void delayLoad() {

    }

    @Override
    public void lazyLoad() {
    }

    /**
     * 优先返回缓存的布局
     */
    @Override
    public View getView() {
        // Keeps getView non-null between onDestroyView and the next onCreateView, since parentView
        // is never cleared.
        return parentView == null ? super.getView() : parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityIsCreated = true;
        if (!theViewIsInit) {
            theViewIsInit = true;
            initView();
        }
        if (theFragmentIsVisible && !theDelayLoad) {
            theDelayLoad = true;
            delayLoad();
        }
    }

    // 子Fragment中重写控件的初始化操作
    public void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached layout from its old container so the next onCreateView can return it
        // to be attached again.
        if (parentView != null) {
            ((ViewGroup) parentView.getParent()).removeView(parentView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    /** ------------------↑↑↑↑↑以上懒加载↑↑↑↑↑------------------ */

    /** ------------------↓↓↓↓↓标题与状态栏高度↓↓↓↓↓------------------ */
    public void setThisTitle(View view, String title) {
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(title);
    }

    public void setRightTitle(View view, String title) {

    }

    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the framework's android package and returns it in
        // pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void addHeaderView(Context activity, ViewGroup viewGroup) {
        TextView tv = new TextView(activity);
        int statusBarHeight = getStatusBarHeight(activity);
        tv.setHeight(statusBarHeight);
        viewGroup.addView(tv);
    }

    /** ------------------↑↑↑↑↑以上标题与状态栏高度↑↑↑↑↑------------------ */

    public View findViewById(int id) {
        return getView().findViewById(id);
    }
}
