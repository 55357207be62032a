/*
 * Hooks the base framework calls at app start: nothing runs before onCreate, and onCreate returns
 * at once in the LeakCanary analyzer process. Otherwise it stores a disabled leak watcher in the
 * shared extras of the app component and installs the AppManager message listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import com.mellania.mvpbase.base.delegate.AppLifecycles;
import com.mellania.mvpbase.integration.AppManager;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        //这里比onCreate先执行,常用于MultiDex初始化,插件化框架的初始化

    }

    @Override
    public void onCreate(Application application) {
        //如果使用了组件化开发方案,集成化模式下这里会被多次调用
        //并且可以在这里做 Activity 的全局操作
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Stored under "Keep=" plus the RefWatcher class name, with RefWatcher.DISABLED as its
        // value. When onCreate runs more than once, the same key is written again each time.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put("Keep=" + RefWatcher.class.getName(), RefWatcher.DISABLED);
        //设置 AppManager 的消息处理监听
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(new AppManager.HandleListener() {
            @Override
            public void handleMessage(AppManager appManager, Message message) {
                //根据 message 携带的 what 、obj 和 targetClass(用于区分 message 发送给了哪个 activity 或 fragment) 处理一些事件
                switch (message.what) {
                }
            }
        });
    }

    @Override
    public void onTerminate(Application application) {

    }
}
