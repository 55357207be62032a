// Stand-in for the JPush push service SDK (cn.jpush), a service host: a plain stand-in that lets
// the app run without the push servers.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The SDK's common service that apps subclass so the push connection runs in their process. The
 * stand-in keeps no connection: it binds and stays started.
 */
public class JCommonService extends Service {
    private final IBinder mBinder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
