/*
 * Sets up the application process at startup. In attachBaseContext it starts PointEventService and
 * installs MultiDex. onCreate then keeps the application context, starts JPush and Umeng
 * analytics, installs a crash handler and sets the static instance used by MyToastUtil. It also
 * registers lifecycle callbacks that record each activity in ActivityManager. The same callbacks
 * count started activities and post foreground and background changes to EventBus under the tag
 * "isBackground".
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.mellania.mvpbase.base.BaseApplication;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.service.PointEventService;
import com.quadaren.hmcsb.hemadealertreasure.newPro.util.ActivityManager;
import com.quadaren.hmcsb.hemadealertreasure.newPro.util.MyToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.simple.eventbus.EventBus;

public class HemaApplication extends BaseApplication {
    public static synchronized Application getMyInstance() {
        return instance;
    }

    private static Application instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PointEventService.startEventPointService(this);
        // MultiDex.install belongs in attachBaseContext so that classes in secondary dex files can
        // be loaded before onCreate and the SDK setup run.
        MultiDex.install(this);
    }

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();

        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);

        //开启推送功能
        JPushInterface.resumePush(this);

        UMConfigure.init(this, 1, null);
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);

        UMConfigure.setLogEnabled(false); //UMLog.LOG默认为false，用来关闭debug日志，在调试时可以设置为true便于问题排查。
        LogUtils.debugInfo("极光设备id:" + JPushInterface.getRegistrationID(this));
        MobclickAgent.openActivityDurationTrack(false);

        CrashCatchHandler crashCatch = CrashCatchHandler.getInstance();
        crashCatch.init(this);
        // The handler is initialised with this application before it becomes the process-wide
        // default for uncaught exceptions.
        Thread.setDefaultUncaughtExceptionHandler(crashCatch);
        // getMyInstance returns null until this line runs, and MyToastUtil.init below reads the
        // field, so this assignment must come first.
        instance = this;
        MyToastUtil.init(instance);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old value, so only the move from 0 to 1 started
                // activities posts false (foreground).
                if (mActivityCount++ == 0) EventBus.getDefault().post(false, "isBackground");
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The pre-decrement posts true only when the last started activity stops. For
                // example, A starts (1), B starts (2), A stops (1), B stops (0) and true is
                // posted.
                if (--mActivityCount == 0) EventBus.getDefault().post(true, "isBackground");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().remove(activity);
            }
        });

    }

    /**
     * Holds the number of activities that are started but not yet stopped.
     */
    private int mActivityCount;
    public  int getmActivityCount(){
        return mActivityCount;
    }

    public static Context getContextObject() {
        return mContext;
    }

}
