/*
 * Sends analytics events to a collection endpoint and keeps a persisted queue of app enter and
 * quit visit records. init fetches the app component, records a foreground transition through
 * handleLoginIn(false), and posts any pending PAGE_INFO as a shortcut-link event. Foreground and
 * background changes arrive on the EventBus tag "isBackground". updateEventPoint appends a
 * VisitRecord to the "visitRecord" preference list, and intoOrExitAPP sends its oldest entry
 * through handleNewEvent, whose success removes it and sends the next, so visit records go out one
 * at a time in order. Other events arrive on tag "newEvent" and are posted once, without queueing.
 * mSending, mRecordData and mRecordSize are shared across these steps.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.base.BaseService;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CommonPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.EvaluatePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.Query4sPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Location;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VisitRecord;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PointEventService extends BaseService {

    private AppComponent mAppComponent;
    private IRepositoryManager mRepositoryManager;
    private long mStartTime;
    private long mEndTime;
    /**
     * In-memory copy of the persisted queue, reloaded from preferences on each recorded
     * transition; index 0 is the record being sent or sent next.
     */
    private List<VisitRecord> mRecordData;
    /**
     * Set to the list size after each append and decremented after each successful visit send;
     * zero means the queue is drained.
     */
    private int mRecordSize;
    /**
     * The last recorded transition, where true is foreground. It starts false, so the first
     * foreground call is recorded and a background call before any foreground call is ignored.
     */
    private boolean mLastType = false;
    /**
     * True while a visit record is in flight. It stops updateEventPoint from starting a second
     * send chain alongside the running one.
     */
    private boolean mSending;

    @Override
    public void init() {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mRepositoryManager = mAppComponent.repositoryManager();
        Log.e("fg", "jnn505 埋点服务初始化" + System.currentTimeMillis());
        // Treats service start as entering the foreground: this records an enter visit and calls
        // openApp.
        handleLoginIn(false);
        // PAGE_INFO is consumed once; it is removed after posting so a later init does not post it
        // again.
        if (mAppComponent.extras().containsKey("PAGE_INFO")) {
            setShortLinkPointEvent((PageInfo) mAppComponent.extras().get("PAGE_INFO"));
            mAppComponent.extras().remove("PAGE_INFO");
        }
    }

    public static void startEventPointService(Context context) {
        context.startService(new Intent(context, PointEventService.class));
    }

    /**
     * 处理埋点事件
     *
     * @param pointResponse 事件数据信息
     */
    @Subscriber(tag = "newEvent")
    public void handleNewEvent(final PointResponse pointResponse) {
        Log.e("point", pointResponse.toString());
        // Only common enterAPP and quitAPP events count as visits; only these set mSending and
        // advance the queue on success.
        final boolean isVisit = "common".equals(pointResponse.getModule())
                && ("enterAPP".equals(pointResponse.getType()) || "quitAPP".equals(pointResponse.getType()));
        if (isVisit) mSending = true;
        // uId defaults to 0 and is sent as a header only when it is positive.
        int uId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        // A new Retrofit client is built for every event against the collection base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://events.example/dcc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HashMap<String, String> headers = new HashMap<>();
        if (uId > 0) {
            headers.put("uId", String.valueOf(uId));
        }
        headers.put("product", "csb");
        headers.put("appType", "2");
        headers.put("module", pointResponse.getModule());
        headers.put("eventType", pointResponse.getType());
        Object content = pointResponse.getContent();
        // The content object is serialised with fastjson into the JSON body, while module and
        // event type travel in the headers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(content));
        Observable<HttpResponse> eventPoint = retrofit.create(UserService.class)
                .saveAppVisitInfo(body, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDispose(eventPoint.subscribe(new Consumer<HttpResponse>() {
            @Override
            public void accept(HttpResponse httpResponse) throws Exception {
                LogUtils.debugInfo("jnn508 埋点信息成功：" + String.valueOf(pointResponse));
                // Non-visit events are finished once logged and leave the queue untouched.
                if (!isVisit) return;
                mSending = false;
                // mRecordSize counts the records still unsent; the one just sent is the first.
                mRecordData.remove(0);
                mRecordSize--;
                // For a queue of [enter, quit, enter] of size 3, the first success leaves 2,
                // persists the remaining two and sends the next. The last success leaves 0, so the
                // list and the stored preference are cleared.
                if (mRecordSize > 0) {
                    SharedPreferencesUtils.setParam(PointEventService.this, "visitRecord", JSON.toJSONString(mRecordData));
                    intoOrExitAPP();
                } else {
                    mRecordData.clear();
                    SharedPreferencesUtils.clear(PointEventService.this, "visitRecord");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the record stays at the head of the list and in preferences. It is
                // sent again when the next recorded transition starts a new chain.
                if (isVisit) mSending = false;
                System.out.println("onError:" + throwable.toString());
            }
        }));
    }

    @Subscriber(tag = "isBackground")
    public void handleLoginIn(boolean isBackground) {
        // isBackground false records an enter visit, and true records a quit visit.
        updateEventPoint(!isBackground);
        // openApp is called only on entering the foreground. Its body is an empty JSON object
        // "{}", and the token header is added only alongside a positive uId.
        if (!isBackground) {
            int uId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);
            String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example/app/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            HashMap<String, String> headers = new HashMap<>();
            if (uId > 0) {
                headers.put("uId", String.valueOf(uId));
                headers.put("token", token);
            }
            JSONObject jsonObject = new JSONObject();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<HttpResponse> eventPoint = retrofit.create(UserService.class)
                    .openApp(headers, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            addDispose(eventPoint.subscribe(new Consumer<HttpResponse>() {
                @Override
                public void accept(HttpResponse response) throws Exception {
                    LogUtils.debugInfo("logOpenAppAction", "记录每日任务openAPP接口调用成功" + TAG);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    System.out.println("onError:" + throwable.toString());
                }
            }));
        }
    }

    private void updateEventPoint(boolean type) {
        // A repeated signal for the same state is ignored, so duplicate foreground or background
        // events add no records.
        if (type == mLastType) {
            return;
        }
        mLastType = type;
        // The queue is rebuilt from preferences, and an empty or missing string gives a new empty
        // list.
        String recordsJson = (String) SharedPreferencesUtils.getParam(this, "visitRecord", "");
        if (TextUtils.isEmpty(recordsJson)) mRecordData = new ArrayList<>();
        else mRecordData = JSON.parseArray(recordsJson, VisitRecord.class);
        if (type) {
            mStartTime = System.currentTimeMillis();
            mRecordData.add(new VisitRecord(true, mStartTime));
        } else {
            mEndTime = System.currentTimeMillis();
            // The stay time is in milliseconds. For example, a start of 1000 and an end of 61000
            // give 60000. If no foreground was recorded by this instance, mStartTime is 0 and the
            // stay time is 0.
            long stayTime = mStartTime > 0 ? mEndTime - mStartTime : 0;
            LogUtils.debugInfo("jnn120 停留时长：" + mEndTime + "-" + mStartTime + "=" + stayTime);
            mRecordData.add(new VisitRecord(false, mEndTime, stayTime));
        }
        // The list is persisted before any send starts, so the new record is kept in preferences
        // even if the send fails.
        SharedPreferencesUtils.setParam(this, "visitRecord", JSON.toJSONString(mRecordData));
        mRecordSize = mRecordData.size();
        LogUtils.debugInfo("jnn120 本地缓存数据个数：" + mRecordSize + " " + type);
        // Starts sending from the oldest record unless a send is in flight, whose success sends
        // the next. There is always at least one, since a record was just added.
        if (!mSending) intoOrExitAPP();
    }

    private void intoOrExitAPP() {
        // Always works on the head of the queue; the callers reach this only with at least one
        // record present.
        VisitRecord record = mRecordData.get(0);
        int uId = ((int) SharedPreferencesUtils.getParam(this, "uId", 0));
        // The location extra may be absent; a null location selects the shorter CommonPoint
        // constructor without address fields.
        Location location = (Location) mAppComponent.extras().get("location");
        long stayTime = record.getStayTime();
        // A stay time of zero or less gives a null time.
        String time = stayTime > 0 ? String.valueOf(stayTime) : null;
        // For quit records, the stay time is included only in the variant with a location.
        if (!record.isInto()) {
            if (location == null) {
                handleNewEvent(new PointResponse("common", "quitAPP", new CommonPoint(
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getDeviceBrand(),
                        android.os.Build.VERSION.RELEASE,
                        CommonUtils.getLocalVersionName(this),
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getBluetoothMac(this),
                        record.getTime()
                )));
            } else {
                handleNewEvent(new PointResponse("common", "quitAPP", new CommonPoint(
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getDeviceBrand(),
                        android.os.Build.VERSION.RELEASE,
                        CommonUtils.getLocalVersionName(this),
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getBluetoothMac(this),
                        location.getAddr(),
                        location.getArea(),
                        location.getAreaCode(),
                        location.getCity(),
                        location.getCityCode(),
                        location.getLat() + "",
                        location.getLnt() + "",
                        location.getProvince(),
                        location.getProvinceCode(),
                        location.getStreet(),
                        location.getStreetCode(),
                        record.getTime(),
                        String.valueOf(time)
                )));
            }
        } else {
            // Records in this branch are enter records, so eventType ends as enterAPP.
            String eventType = "quitAPP";
            if (record.isInto()) eventType = "enterAPP";
            if (location == null) {
                handleNewEvent(new PointResponse("common", eventType, new CommonPoint(
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getDeviceBrand(),
                        android.os.Build.VERSION.RELEASE,
                        CommonUtils.getLocalVersionName(this),
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getBluetoothMac(this),
                        record.getTime()
                )));
            } else {
                handleNewEvent(new PointResponse("common", eventType, new CommonPoint(
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getDeviceBrand(),
                        android.os.Build.VERSION.RELEASE,
                        CommonUtils.getLocalVersionName(this),
                        DeviceUtils.getSerialNumber(this),
                        DeviceUtils.getBluetoothMac(this),
                        location.getAddr(),
                        location.getArea(),
                        location.getAreaCode(),
                        location.getCity(),
                        location.getCityCode(),
                        location.getLat() + "",
                        location.getLnt() + "",
                        location.getProvince(),
                        location.getProvinceCode(),
                        location.getStreet(),
                        location.getStreetCode(),
                        record.getTime()
                )));
            }
        }

    }

    /**
     * 设置快捷链接数据埋点
     *
     * @param info 页面信息
     */
    private void setShortLinkPointEvent(PageInfo info) {
        // Maps a shortcut target page to a module, event and source code and posts it under
        // "newEvent", the tag handleNewEvent subscribes to. Pages not listed post nothing.
        if ("MainActivity".equals(info.getPage())) {
            // For MainActivity, only positions "1" and "2" post an event; any other position posts
            // nothing.
            if ("1".equals(info.getPosition())) {
                NewCarPoint newCarPoint = new NewCarPoint();
                newCarPoint.setPageSource("5");
                EventBus.getDefault().post(new PointResponse("newCar", "page_enterNewCarList", newCarPoint), "newEvent");
            } else if ("2".equals(info.getPosition())) {
                CarPoint carPoint = new CarPoint();
                carPoint.setPageSource("7");
                EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
            }
        } else if ("Query4SActivity".equals(info.getPage())) {
            Query4sPoint query4sPoint = new Query4sPoint();
            query4sPoint.setSource("3");
            EventBus.getDefault().post(new PointResponse("tool", "btn_maintenance", query4sPoint), "newEvent");
        } else if ("EvaluateActivity".equals(info.getPage())) {
            EvaluatePoint evaluatePoint = new EvaluatePoint("2");
            EventBus.getDefault().post(new PointResponse("tool", "btn_evaluation", evaluatePoint), "newEvent");
        } else if ("PublicDetailCarActivity".equals(info.getPage())) {
            HomePoint homePoint = new HomePoint();
            homePoint.setSource("4");
            EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", homePoint), "newEvent");
        } else if ("MyCreditActivity".equals(info.getPage())) {
            MinePoint minePoint = new MinePoint("4");
            EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineHMJF", minePoint), "newEvent");
        } else if ("EditOldSubscribeActivity".equals(info.getPage())) {
            SubscribePoint subscribePoint = new SubscribePoint();
            subscribePoint.setSource("4");
            EventBus.getDefault().post(new PointResponse("subscribe", "btn_addUsedCarSubscribe", subscribePoint), "newEvent");
        } else if ("MarketToolActivity".equals(info.getPage())) {
            MarketToolPoint marketToolPoint = new MarketToolPoint("2");
            EventBus.getDefault().post(new PointResponse("tool", "page_enterMarketing", marketToolPoint), "newEvent");
        }
    }
}
