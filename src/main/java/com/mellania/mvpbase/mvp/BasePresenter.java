/*
 * Base presenter that owns its model and view, collects Rx subscriptions, and registers with the
 * default EventBus. Every constructor calls onStart, so registration happens while the object is
 * still being built. Any useEventBus override therefore runs before the subclass's own fields are
 * set. onDestroy undoes this in order: it unregisters, disposes the subscriptions, destroys the
 * model, and then drops every reference. After onDestroy, messages fall back to toasts because the
 * view is gone.
 */
package com.mellania.mvpbase.mvp;

import com.mellania.mvpbase.base.App;
import com.mellania.mvpbase.integration.AppManager;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

/**
 * Base of the presenters: keeps the model and the view, collects the subscriptions made for the
 * view so that they are disposed with it, and registers with the EventBus when useEventBus() says
 * so.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected final String TAG = this.getClass().getSimpleName();

    protected CompositeDisposable mCompositeDisposable;

    protected M mModel;

    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            // Registers during the constructor. Registration and unregistration both read
            // useEventBus, so an override must return the same value each time.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Disposes the subscriptions before the model and view references are nulled, so that no
        // callback arrives and finds them missing.
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    /**
     * Whether this presenter receives EventBus events; true unless a subclass says otherwise.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Keeps a subscription so that it is disposed when the presenter is destroyed.
     */
    public void addDispose(Disposable disposable) {
        // The container is created lazily, on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every subscription kept so far.
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every subscription but keeps the container open, so more
            // subscriptions can still be added to it.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Shows a message: through the view while there is one, else as a toast.
     */
    public void showMessage(String message) {
        // While the view is present it decides how to show the text. Without a view, a null or
        // empty message shows nothing.
        if (mRootView != null) {
            mRootView.showMessage(message);
        } else if (message != null && !message.isEmpty()) {
            ArmsUtils.toastText(message);
        }
    }

    /**
     * Hands a failed request to the app's error listener (through the AppComponent's
     * RxErrorHandler), which tells the user what went wrong. Works without the view.
     */
    public void handleException2(Throwable throwable) {
        LogUtils.errorInfo(TAG, String.valueOf(throwable));
        // This also returns when the application is null, for example before AppManager.init,
        // because instanceof is false for null. The throwable is still logged.
        if (!(AppManager.getAppManager().getApplication() instanceof App)) {
            return;
        }
        ((App) AppManager.getAppManager().getApplication()).getAppComponent().rxErrorHandler()
                .getHandlerFactory().handleError(throwable);
    }
}
