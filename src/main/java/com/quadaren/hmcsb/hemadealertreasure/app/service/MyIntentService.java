/*
 * Runs a download request on the IntentService worker thread. onHandleIntent reads the download
 * type, and for the APK type posts a notification, through a channel on Android O and later or
 * through a compat builder before that. handleUpdate then subscribes to DownloadBean progress
 * events on RxBus and starts UpdateManager.downloadApk, passing the shared CompositeDisposable.
 * Each progress event becomes a percentage that is posted on EventBus under "updateProgress". For
 * APK downloads it then updates the notification; for patch downloads it checks for the patch file
 * at 100%. The notification builders and manager are set only for the APK type, and onNext uses
 * them only in that branch.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.RxBus;
import com.quadaren.hmcsb.hemadealertreasure.app.UpdateManager;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.DownloadBean;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.simple.eventbus.EventBus;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class MyIntentService extends IntentService {

    /**
     * Read from the intent with TYPE_APK as default, and read again by every progress event to
     * choose the branch in onNext.
     */
    private int mDownloadType;
    /**
     * builder is used below Android O and builder2 on O and later; both post under notification id
     * 0.
     */
    private NotificationCompat.Builder builder;
    private Notification.Builder builder2;
    private NotificationManager notificationManager;
    /**
     * Collects the RxBus subscription of each observer created in subscribeEvent, and is also
     * handed to downloadApk.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Only this action is handled; a null intent or any other action does nothing.
            if ("intentservice.action.download".equals(action)) {
                mDownloadType = intent.getIntExtra("downloadType", UpdateManager.TYPE_APK);
                LogUtils.debugInfo("jnn842 MyIntentService" + this + "  当前线程：" + Thread.currentThread().getName() + "是否更新：" + (mDownloadType == UpdateManager.TYPE_APK));
                if (mDownloadType == UpdateManager.TYPE_APK) {//只有更新才显示通知
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel id "1" must match the one given to builder2 here and the one
                        // deleted when progress reaches 100.
                        NotificationChannel notificationChannel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.GREEN);
                        notificationChannel.setSound(null, null);//取消通知声音
                        notificationChannel.setShowBadge(true);
                        notificationManager.createNotificationChannel(notificationChannel);
                        builder2 = new Notification.Builder(this, "1");
                        builder2.setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("河马车商宝")
                                .setContentText("正在下载新版本，请稍后...")
                                .setAutoCancel(true);
                        Notification n = builder2.build();
                        // Every notify and cancel call in this class uses id 0, so each progress
                        // update replaces this notification instead of adding another.
                        notificationManager.notify(0, n);
                    } else {
                        builder = new NotificationCompat.Builder(this)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("河马车商宝")
                                .setContentText("正在下载新版本，请稍后...")
                                .setAutoCancel(true);
                        notificationManager.notify(0, builder.build());
                    }
                }
                // Missing extras come back as null and are passed on unchanged to downloadApk.
                String downloadUrl = intent.getStringExtra("downloadUrl");
                String apkPath = intent.getStringExtra("apkPath");
                handleUpdate(downloadUrl, apkPath);
            }
        }
    }

    /**
     * Handle action download in the provided background thread with the provided
     * parameters.
     */
    private void handleUpdate(String downloadUrl, String apkPath) {
        // Subscribes before starting the download so the observer is already in place when the
        // download begins posting progress.
        subscribeEvent();
        UpdateManager.downloadApk(this, downloadUrl, apkPath, cd, mDownloadType);
    }

    private void subscribeEvent() {
        RxBus.getDefault().toObservable(DownloadBean.class).subscribe(new Observer<DownloadBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                cd.add(d);
            }

            @Override
            public void onNext(DownloadBean download) {
                // Both operands are cast to double so the division is not integer division, which
                // would give 0 for any partial download. For example, 512 of 2048 bytes gives 0.25
                // * 100 = 25.0, which rounds to 25.
                int progress = (int) Math.round((double) download.getBytesReaded() / (double) download.getTotal() * 100);
                LogUtils.debugInfo("jnn842 MyIntentService" + "当前线程：" + Thread.currentThread().getName() + " 是否更新：" + (mDownloadType == UpdateManager.TYPE_APK) + " 下载进度：" + progress);
                // Posted for every download type, before the switch, so listeners on
                // "updateProgress" see patch progress as well as APK progress.
                EventBus.getDefault().post(progress, "updateProgress");
                switch (mDownloadType) {
                    case UpdateManager.TYPE_APK://安装包下载
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // A determinate bar with maximum 100; the percentage also appears as
                            // sub text.
                            builder2.setSubText(String.valueOf(progress) + "%").setProgress(100, progress, false);
                            notificationManager.notify(0, builder2.build());
                            // At 100 the notification is removed and the channel deleted, so the
                            // next APK download recreates the channel in onHandleIntent.
                            if (progress == 100) {
                                notificationManager.cancel(0);
                                notificationManager.deleteNotificationChannel("1");
                            }
                        } else {
                            builder.setContentInfo(String.valueOf(progress) + "%").setProgress(100, progress, false);
                            notificationManager.notify(0, builder.build());
                            // Before Android O there is no channel to delete, so only the
                            // notification is cancelled.
                            if (progress == 100) {
                                notificationManager.cancel(0);
                            }
                        }
                        break;
                    }
                    // Type 1 shows no notification; at 100% it only logs whether the patch file
                    // exists at its path in the app's private files.
                    case UpdateManager.TYPE_PATCH://补丁文件下载
                    {
                        if (progress == 100) {
                            String filePath = getFilesDir().getAbsolutePath() + "/robust/patch.jar";
                            File patch = new File(filePath);
                            if (patch.exists()) {
                                LogUtils.debugInfo("问题修复成功");
                            } else {
                                LogUtils.debugInfo("补丁文件不存在");
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Resubscribes when the stream ends, whether by error or by completion, so later
                // progress events are still handled. The new subscription is added to cd through
                // onSubscribe.
                subscribeEvent();
            }

            @Override
            public void onComplete() {
                subscribeEvent();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onDestory____MyIntentService");
    }
}
