/*
 * Screen base class that fits dependency injection, view binding and EventBus registration into
 * the activity lifecycle. onCreate keeps a fixed order: it registers with EventBus, lets the
 * subclass build its component and inject mPresenter, sets and binds the layout, and then runs
 * initData. That order means initData can rely on both the presenter and the bound views.
 * onDestroy undoes each step: it unbinds the views, destroys the presenter and unregisters from
 * EventBus.
 */
package com.mellania.mvpbase.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.mvp.IPresenter;
import com.mellania.mvpbase.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Base of the screens. onCreate builds the screen's component from the AppComponent (which
 * injects {@link #mPresenter}), sets the layout that {@link #initView(Bundle)} names, binds its
 * views with ButterKnife and then calls {@link #initData(Bundle)}. The presenter is destroyed with
 * the screen.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // useEventBus is read again in onDestroy, so it must return the same value both times or
        // register and unregister stop matching.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs before initView so the presenter is injected before any subclass code that builds
        // the screen touches it.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // A zero layout skips setContentView and binding and leaves mUnbinder null, which
        // onDestroy already handles.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife hands back Unbinder.EMPTY when the class has no bound views, so there is
        // nothing to unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        // mPresenter stays null when the subclass's component injects none; clearing the field
        // drops the screen's hold on the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Hook for a screen to set up its own display mode before it is used; the base screen needs
     * none.
     */
    public void setModel() {
    }

    /**
     * Shows the message as a toast; an empty message shows nothing.
     */
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ArmsUtils.toastText(message);
    }

    /**
     * Whether this screen receives EventBus events; true unless a subclass says otherwise.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Builds the screen's component and injects the screen.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout of the screen, or 0 when the subclass sets its content itself
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Called once the views are bound.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
