/*
 * Shows short toasts through the application context saved by init. Calls made before init, or
 * with an empty message, do nothing. Calls from other threads are posted to a handler on the main
 * looper, so the toast is always made on the main thread.
 */
package com.quadaren.hmcsb.hemadealertreasure.newPro.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局 Toast：init 时记下 Application，之后在任何线程都能 show（切回主线程显示）。
 */
public class MyToastUtil {

    private static Context sContext;
    /**
     * Bound to the main looper when the class loads, whichever thread loads it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MyToastUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void show(final CharSequence message) {
        if (sContext == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
