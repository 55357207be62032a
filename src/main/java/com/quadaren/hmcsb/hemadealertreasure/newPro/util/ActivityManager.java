/*
 * Keeps one process-wide stack of activities. The single instance is created lazily with
 * double-checked locking on a volatile field, and each stack operation is synchronized on it, so
 * push, remove, the top lookup and finishAll can come from different threads.
 */
package com.quadaren.hmcsb.hemadealertreasure.newPro.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 记录已创建、未销毁的 Activity（Application 的生命周期回调里 push 和 remove）。
 */
public class ActivityManager {

    private static volatile ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void push(Activity activity) {
        activityStack.push(activity);
    }

    public synchronized void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最近创建的）Activity，没有时返回 null。
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * 结束所有记录的 Activity。
     */
    public synchronized void finishAll() {
        // Activities that are already finishing are skipped. The stack is then cleared, so later
        // remove calls for them find nothing.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
