/*
 * On every broadcast it receives, this starts RouteActivity in a new task, marks the launch as a
 * normal push and passes the broadcast's extras along.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quadaren.hmcsb.hemadealertreasure.app.constants.Constants;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;

/**
 * 极光推送：用户点开通知后，把通知的附加字段（cn.jpush.android.EXTRA）交给路由页面，打开它指定的页面。
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent route = new Intent(context, RouteActivity.class);
        route.putExtra(Constants.IS_NORMAL_PUSH, true);
        // The whole extras Bundle, which may be null, is forwarded as it is under
        // Constants.PUSH_MESSAGE.
        route.putExtra(Constants.PUSH_MESSAGE, intent.getExtras());
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(route);
    }
}
