/*
 * Base for services that are only started, never bound, since onBind returns null. onCreate
 * registers with EventBus before init, so handlers are in place while init runs. onDestroy
 * unregisters and clears the subscriptions collected through addDispose.
 */
package com.mellania.mvpbase.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

/**
 * Base of the background services: registers with the EventBus, calls {@link #init()} once
 * created, and disposes its subscriptions when destroyed.
 */
public abstract class BaseService extends Service {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Disposes every subscription held before the field is nulled; a later addDispose would
        // build a fresh set.
        unDispose();
        this.mCompositeDisposable = null;
    }

    /**
     * Whether this service receives EventBus events; true unless a subclass says otherwise.
     */
    public boolean useEventBus() {
        return true;
    }

    protected void addDispose(Disposable disposable) {
        // Made lazily, so a service that never subscribes never allocates the set.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Starts the service's work.
     */
    public abstract void init();
}
