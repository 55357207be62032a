/*
 * A Handler that can be switched off. After destroy(), sendMessageAtTime refuses new messages and
 * dispatchMessage drops queued ones. When built with an Activity, it holds that Activity only
 * weakly and skips handling once it has been collected. Each message that reaches dispatch while
 * alive is wiped by clearMsg afterwards.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    private WeakReference<Activity> mActivity;
    /**
     * Starts true and only destroy() sets it false; nothing sets it back.
     */
    private boolean isAlive = true;

    public WeakHandler() {
    }

    public WeakHandler(Callback callback) {
        super(callback);
    }

    public WeakHandler(Looper looper) {
        super(looper);
    }

    public WeakHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public WeakHandler(Activity activity, Callback callback) {
        this(callback);
        mActivity = new WeakReference<>(activity);
    }

    public WeakHandler(Activity activity, Looper looper) {
        this(looper);
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        //判断所属的activity是否已经被destroy
        if(!isAlive) return false;
        // sendMessage, sendMessageDelayed and the post methods end up here, so returning false
        // above rejects all of them after destroy().
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * 标记为已销毁,之后不再发送和派发消息
     */
    public void destroy() {
        isAlive = false;
    }

    /**
     * 派发消息给handler
     * 如果意外出现内在泄漏最底层帮助Activity释放发送的消息内容,以减少对象
     *
     * @param msg 待处理的消息
     */
    @Override
    public void dispatchMessage(Message msg) {
        if(!isAlive) return;
        try {
            // Messages are handled unless an Activity was given and is no longer reachable; with
            // the constructors that take no Activity, every message is handled.
            if(null == mActivity || null != mActivity.get())
                super.dispatchMessage(msg);
        } catch (Exception e) {
            // Exceptions from handling are printed and swallowed so the message is still cleared
            // below.
            e.printStackTrace();
        }
        // Runs after every dispatch while alive, even when handling was skipped because the
        // Activity was collected.
        clearMsg(msg);
    }

    /**
     * Drops the payload, reply target and handler target so the message keeps no references after
     * dispatch.
     */
    public void clearMsg(Message msg) {
        msg.what = 0;
        msg.arg1 = 0;
        msg.arg2 = 0;
        msg.obj = null;
        msg.replyTo = null;
        msg.setTarget(null);
    }

}
