/*
 * Sets up the shared Robolectric fixture for the presenter tests: a test Application whose
 * AppComponent is a fake answering rxErrorHandler, extras and application. It also installs and
 * removes an io-scheduler override around each test.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mellania.mvpbase.base.App;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.AppManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs io work in place and the main thread on Robolectric's looper; the app's error listener
 * (reached by BasePresenter.handleException2 through the AppComponent's RxErrorHandler) records
 * what it is handed in {@link #handledErrors}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PresenterTestBase.TestApp.class)
public abstract class PresenterTestBase {

    public static class TestApp extends Application implements App {
        AppComponent component;

        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    /**
     * A new list is made for each test instance, so errors never carry over from one test to the
     * next.
     */
    protected final List<Throwable> handledErrors = new ArrayList<>();
    protected RxErrorHandler rxErrorHandler;

    @Before
    public void setUpSchedulersAndErrorHandler() {
        // The trampoline runs work scheduled on io synchronously on the calling thread. Results
        // posted to the main thread stay queued until idle() is called.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        rxErrorHandler = RxErrorHandler.builder().with(app)
                .responseErrorListener((context, t) -> handledErrors.add(t)).build();
        app.component = Fakes.fake(AppComponent.class, new Fakes.Recorder()
                .answer("rxErrorHandler", rxErrorHandler)
                .answer("extras", new HashMap<String, Object>())
                .answer("application", app));
        // AppManager is initialised with the test application on every run, so code that goes
        // through it sees this application.
        AppManager.getAppManager().init(app);
    }

    @After
    public void resetSchedulers() {
        // Clears the io override so that it cannot leak into tests that do not extend this base.
        RxJavaPlugins.reset();
    }

    /** Delivers what the presenter posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
