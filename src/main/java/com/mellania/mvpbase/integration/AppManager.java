/*
 * Process-wide singleton that tracks the app's activities through lifecycle callbacks and starts
 * activities from code that has none. The activity list is kept in creation order, and a separate
 * foreground reference follows resume and stop. List reads and writes synchronize on the list
 * itself, while the foreground reference is updated without a lock. Messages arrive through the
 * static post method: three fixed codes are handled here, and all other codes go to an optional
 * listener. init must run before the manager can start activities without a foreground one, or
 * show toasts through the application.
 */
package com.mellania.mvpbase.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mellania.mvpbase.utils.LogUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the stack of the app's live activities (filled by the activity lifecycle callbacks that
 * {@link #init(Application)} registers), starts activities from places without one, and closes
 * them all on exit. Messages for the whole app go through {@link #post(Message)}.
 */
public final class AppManager {
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Codes for Message.what, read by onReceive. Any other value goes to the listener.
     */
    public static final int START_ACTIVITY = 5000;
    public static final int KILL_ALL = 5001;
    public static final int APP_EXIT = 5002;

    /**
     * Volatile, so that the double-checked lock in getAppManager never hands out a partly built
     * instance.
     */
    private static volatile AppManager sAppManager;

    private Application mApplication;
    /** The live activities, oldest first. */
    private final List<Activity> mActivityList = new LinkedList<>();
    /** The activity in the foreground, null while the app is in the background. */
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Binds the manager to the application and starts tracking its activities.
     */
    public AppManager init(Application application) {
        // Calling init again with the same application is a no-op, which keeps the callbacks from
        // being registered twice.
        if (this.mApplication == application) {
            return this;
        }
        // A new application (a new process of the app): the activities of the old one are gone.
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        this.mCurrentActivity = null;
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities enter the list when created and leave it when destroyed. Stopped
                // activities therefore stay listed.
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Android resumes the next activity before it stops the previous one, so clearing
                // the foreground reference unconditionally would wipe out the newly resumed
                // activity.
                if (getCurrentActivity() == activity) {
                    setCurrentActivity(null);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Sends a message to the manager: the known whats are handled here, the others go to the
     * listener set with {@link #setHandleListener(HandleListener)}.
     */
    public static void post(Message msg) {
        // Handled synchronously on the calling thread; the message is not queued.
        getAppManager().onReceive(msg);
    }

    void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                // The payload may be an Intent or a Class. Any other payload, or none, starts
                // nothing.
                if (message.obj == null) {
                    break;
                }
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                } else if (message.obj instanceof Class) {
                    startActivity((Class<?>) message.obj);
                }
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
            default:
                if (mHandleListener != null) {
                    mHandleListener.handleMessage(this, message);
                } else {
                    LogUtils.warnInfo(TAG, "The message " + message.what + " has no handler");
                }
                break;
        }
    }

    public HandleListener getHandleListener() {
        return mHandleListener;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /**
     * Starts an activity from the foreground activity, or from the application in a new task when
     * none is in the foreground.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            if (mApplication == null) {
                LogUtils.warnInfo(TAG, "No activity or application to start " + intent);
                return;
            }
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Note that
            // the flag is added to the caller's own Intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        Activity top = getTopActivity();
        // The intent is built on the best context available and then routed through
        // startActivity(Intent), which picks the starting context again.
        startActivity(new Intent(top != null ? top : mApplication, activityClass));
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The activity created last that is still alive.
     */
    public Activity getTopActivity() {
        // Prefers the foreground activity. Otherwise it scans the list from newest to oldest and
        // skips finishing ones. Example: the list holds A, B, C, there is no foreground activity,
        // and C is finishing; the result is B. If every activity is finishing, the result is null.
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        synchronized (mActivityList) {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live list itself, not a copy. Callers that iterate it must synchronize on it, as
     * the methods here do.
     */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            // The contains check keeps one entry per activity even if it is added twice.
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        // Clears the reference to a destroyed activity so that getTopActivity never returns it.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * Whether an activity of this class is alive.
     */
    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                // Compares exact classes, so an instance of a subclass does not count as alive for
                // its parent class.
                if (activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finishes every live activity.
     */
    public void killAll() {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                // The activity is removed through the iterator before finish is called. Removing
                // it later through onActivityDestroyed then finds nothing left to remove.
                iterator.remove();
                next.finish();
            }
        }
        mCurrentActivity = null;
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void appExit() {
        try {
            killAll();
            // killProcess ends the process right away, so any finish still pending may never run
            // its lifecycle.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the messages that the manager does not handle itself.
     */
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
