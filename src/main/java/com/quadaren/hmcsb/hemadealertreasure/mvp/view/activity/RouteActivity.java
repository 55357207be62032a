/*
 * Routes the app's entry points (push notifications, app links and short links) to a target
 * screen, gating each destination on the user's login, verification and account type. initData, or
 * onNewIntent for a reused instance, first parses the intent through backUpCode into the shared
 * fields mPageInfo, mDestPageType, shortChain and isShortLink. It then asks the presenter to check
 * the token. The presenter callbacks updateUserInfo, loginInvalid and loginException each end in
 * intoAPP, which reads those fields and mUser to pick and start the screen. onActivityResult then
 * closes this activity once login is cancelled (request 97) or the target screen returns (request
 * 98), starting MainActivity first if it is not alive.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.UpdateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.service.MyIntentService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerRouteComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RouteModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.EvaluatePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.Query4sPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.ShortLinkPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RoutePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <p>功能：路由 <p>
 */
public class RouteActivity extends BaseActivity<RoutePresenter> implements UserContract.RouteView {
    /**
     * App-wide component kept from setupActivityComponent. Its extras map receives the user and
     * the short-link page info, and its app manager is asked whether MainActivity is alive before
     * this router finishes.
     */
    private AppComponent mAppComponent;
    /**
     * Logged-in user, set by updateUserInfo or the "loginIn" event. While it is null, intoAPP
     * sends pages that need login to LoginActivity and treats verification checks as failed.
     */
    private User mUser;
    /**
     * Destination code from a push or short link. For pushes it indexes mPageInfos, and intoAPP's
     * switch uses it to add extras for 10, 11, 12, 24, 25 and 26. It stays 0 until some intent
     * sets it.
     */
    private int mDestPageType;
    /**
     * Push field ex_shortChain. When it is non-empty, handlePushInfo routes to AdvertiseActivity
     * with it as the URL, and intoAPP flags MAP_KEY_IS_PUSH.
     */
    private String shortChain;
    /**
     * Destination chosen from the incoming intent. intoAPP may replace it with MainActivity at
     * position 0, and if it is still null there, SplashActivity opens instead.
     */
    private PageInfo mPageInfo;
    /**
     * Parsed PAGE_CONFIGS. A push's destPageType is used directly as the index into this list.
     */
    private List<PageInfo> mPageInfos;
    /**
     * Passed along with the short-link visit record and the redirection access count.
     */
    private int uId;
    /**
     * True once an app-link URI with a "page" parameter was handled. intoAPP then gives
     * destination 24 a PAGE_SOURCE of 4 instead of 3.
     */
    private boolean isShortLink;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which initData and onNewIntent call, so it has to run
        // before them.
        DaggerRouteComponent.builder()
                .appComponent(appComponent)
                .routeModule(new RouteModule(this))
                .build()
                .inject(this);
        // Kept for later extras and app-manager lookups, which are only valid after this runs.
        this.mAppComponent = appComponent;
        // 沉浸式状态栏
        ArmsUtils.statuInScreen(this);
    }

    // 推送目标页配置，下标即 destPageType
    private static final String PAGE_CONFIGS = "[\n" +
            "        {\"page\":\"MainActivity\", \"position\":3},\n"+
            "        {\"page\":\"CouponActivity\", \"userState\":1},\n"+// 优惠卷
            "        {\"page\":\"BidRecordsActivity\", \"userState\":1},\n"+// 竞价记录
            "        {\"page\":\"ServicesListActivity\", \"position\":0, \"userState\":1},\n"+// 周边车服务
            "        {\"page\":\"CarDetailActivity\", \"userState\":1},\n"+
            "        {\"page\":\"ServicesListActivity\", \"position\":2, \"userState\":1},\n"+// 保险申请
            "        {\"page\":\"MainActivity\", \"position\":4},\n"+// 消息中心
            "        {\"page\":\"Query4SActivity\", \"userState\":1},\n"+// 查保养列表
            "        {\"page\":\"MainActivity\", \"position\":2},\n"+// 车源
            "        {\"page\":\"MainActivity\", \"position\":1},\n"+
            "        {\"page\":\"MainActivity\", \"position\":1},\n"+
            "        {\"page\":\"MainActivity\", \"position\":0},\n"+// 0主界面
            "        {\"page\":\"MainActivity\", \"position\":0},\n"+// 0主界面
            "        {\"page\":\"EvaluateActivity\", \"userState\":1},\n"+// 车辆估值
            "        {\"page\":\"PersonInfoActivity\", \"userState\":1},\n"+// 个人信息
            "        {\"page\":\"MyCreditActivity\", \"userState\":1},\n"+// 我的诚信
            "        {\"page\":\"MyCarSourceActivity\", \"position\":2,\"userState\":1},\n"+// 二手车源
            "        {\"page\":\"MyNewCarSourceActivity\", \"position\":2,  \"userState\":1},\n"+// 新车车源
            "        {\"page\":\"MyAttentionActivity\", \"position\":1, \"userState\":1},\n"+// 我的关注新车
            "        {\"page\":\"MyAttentionActivity\", \"position\":0, \"userState\":1},\n"+// 我的关注二手车
            "        {\"page\":\"MyAttentionActivity\", \"position\":2, \"userState\":1},\n"+// 经销商
            "        {\"page\":\"CouponActivity\", \"position\":1,\"userState\":1},\n"+// 历史优惠券
            "        {\"page\":\"CarThreadActivity\", \"position\":0,\"userState\":1},\n"+// 二手车线索
            "        {\"page\":\"CarThreadActivity\", \"position\":1,\"userState\":1},\n"+// 新车线索
            "        {\"page\":\"MySubscribeActivity\", \"position\":0,\"userState\":1},\n"+// 二手车订阅
            "        {\"page\":\"MySubscribeActivity\", \"position\":1,\"userState\":1}\n"+// 新车订阅
            "        {\"page\":\"MessageDetailActivity\", \"position\":1,\"userState\":1}\n"+// 消息详情
            "        {\"page\":\"CreditDetailListActivity\", \"position\":1,\"userState\":1}\n"+
            "        {\"page\":\"ExchangeRecordActivity\", \"position\":0,\"userState\":1}\n"+
            "        {\"page\":\"MarketToolActivity\", \"userState\":1}\n"+// 营销工具
            "        {\"page\":\"EditOldSubscribeActivity\", \"userState\":1},\n"+
            "        {\"page\":\"PublicDetailCarActivity\", \"userState\":1},\n"+
            "        ]";

    // 需要登录和认证的界面
    private String mLoginPages = "CouponActivity,HistoryCouponActivity,CreditDetailListActivity,CreditExchangeActivity,ExchangeRecordActivity,MyCarSourceActivity,MyNewCarSourceActivity,CarThreadActivity," +
            "BidRecordsActivity,CarSynchronousActivity,AccountManageActivity,MyAttentionActivity,MessageDetailActivity,EvaluateActivity,UserActivity,AuthenActivity,RealnameActivity," +
            "ShopAuthenActivity,PersonInfoActivity,MarketToolActivity,MyCreditActivity,MySubscribeActivity,SubscribeManagerActivity,PublicDetailCarActivity,Query4SActivity,EditOldSubscribeActivity," +
            "EditNewCarSubscribeActivity,ServicesListActivity,LimitMoveStandardActivity,QueryViolationActivity,MyCoinActivity,CreditDetailListActivity";

    // 需要身份认证的界面
    private String mAuthenPages = "PublicDetailCarActivity,Query4SActivity,CouponActivity,QueryViolationActivity,EvaluateActivity,PublicNewCarActivity," +
            "SeekNewCarActivity,LimitMoveStandardActivity,MyCreditActivity,MySubscribeActivity,CarThreadActivity,BidRecordsActivity,HistoryCouponActivity," +
            "CreditDetailListActivity,CreditExchangeActivity,ExchangeRecordActivity,MyCarSourceActivity,MyNewCarSourceActivity,MySeeksActivity,SubscribeManagerActivity," +
            "EditNewCarSubscribeActivity,EditOldSubscribeActivity,MarketToolActivity,ServicesListActivity,CarThreadActivity,RealnameActivity,ShopAuthenActivity,CarSynchronousActivity," +
            "UserActivity,RealNameResultActivity,ShopAuthenActivity,ShareListActivity,AccountManageActivity,CreditDetailListActivity";
    // 需要实名认证的界面
    private String mRealNamePages = "PublicNewCarActivity,SeekNewCarActivity,PersonInfoActivity";

    @Override
    public void initData(Bundle savedInstanceState) {
        // 检测下载
        RxPermissions rxPermissions = new RxPermissions(this);
        // This only checks a permission already granted and never prompts. Without storage
        // permission the patch download is skipped.
        if (rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Runs independently of routing. It starts a background service and does not wait for
            // it.
            this.getPatchFromServer();
        }
        // Must run before backUpCode, because handlePushInfo reads mPageInfos.size() and get().
        mPageInfos = JSON.parseArray(PAGE_CONFIGS, PageInfo.class);

        // 点击外部跳转推送消息
        backUpCode(getIntent());
        // 检测token是否有效
        mPresenter.tokenValid();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The framework inflates this layout. The screen only routes and closes itself.
        return R.layout.activity_route; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused for a new launch intent, so the intent is parsed again and the
        // token re-checked so each new push or link routes anew. Fields from an earlier intent,
        // such as isShortLink or mDestPageType, keep their values unless the new intent overwrites
        // them.
        super.onNewIntent(intent);
        backUpCode(intent);
        mPresenter.tokenValid();
    }

    private void getPatchFromServer() {
        // The patch name comes from the version name with its dots removed, e.g. version "2.4.1"
        // gives "241.jar".
        String serverUrl = "https://download.example/android/" + DeviceUtils.getVersionName(this).replace(".", "") +
                ".jar";
        // Downloaded patch destination under the app's private files directory.
        String filePath = getFilesDir().getAbsolutePath() + "/robust/patch.jar";
        // Hands the URL, the target path and the patch download type to MyIntentService, which
        // runs the download off the UI thread.
        Intent intent = new Intent(this, MyIntentService.class);
        intent.setAction("intentservice.action.download");
        intent.putExtra("downloadUrl", serverUrl);
        intent.putExtra("apkPath", filePath);
        intent.putExtra("downloadType", UpdateManager.TYPE_PATCH);
        startService(intent);
    }

    private void backUpCode(Intent intent) {
        // 获得Action
        String action = intent.getAction();
        // Filled from the data URI or the "JMessageExtra" extra, and parsed as JSON below. While
        // it stays null, only the normal-push branch can route.
        String notificationMessage = null;
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            // The data URI takes priority over the other sources, so it is inspected first.
            LogUtils.debugInfo("jnn601 图送的Uri:" + uri.toString());
            // 判断是否是AppLink/网页拉起到App时传递的Uri
            if (Intent.ACTION_VIEW.equals(action) && uri.toString().contains("page")) {
                // 从Uri获得intent参数
                handleShortLinkInfo(uri);
            } else {  // 获得服务器某个信息
                // The whole URI string is treated as a notification JSON body. If it is not valid
                // JSON, the catch below swallows the error and nothing is routed from it.
                notificationMessage = intent.getData().toString();
            }
        }
        // This fallback runs only when the URI gave no message. A short-link URI leaves the
        // message null, so a "JMessageExtra" extra can still be read and override mPageInfo.
        if (TextUtils.isEmpty(notificationMessage) && intent.getExtras() != null) {
            // Extras hold the same JSON format as the URI string above.
            notificationMessage = intent.getExtras().getString("JMessageExtra");
        }
        // 获取 JiGuang Push 的通知附加字段
        boolean isNormalPush = intent.getBooleanExtra("isNormalPush", false);
        Bundle bundle = intent.getBundleExtra("pushMessage");
        // The message JSON's "n_extras" object carries the routing keys. If it is missing, an
        // empty object is passed, which sends handlePushInfo to its MainActivity-and-finish
        // branch.
        if (notificationMessage != null) {  // 华为通知
            try {
                JSONObject jobj = new JSONObject(notificationMessage);
                JSONObject jsonObject = jobj.optJSONObject("n_extras");
                LogUtils.debugInfo("jnn839 华为厂商通道推送消息111111：" + jsonObject);
                handlePushInfo(jsonObject != null ? jsonObject : new JSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isNormalPush) { // 极光通知
            String extra;
            if (bundle == null) {
                extra = "{\"destPageType\":\"0\"}";
            } else {
                // This is the push SDK's extra JSON string taken from the bundle. If the key is
                // absent the string is null, and the JSONObject constructor below fails on it.
                extra = bundle.getString("cn.jpush.android.EXTRA");
            }
            try {
                LogUtils.debugInfo("jnn837 推送附加参数：" + bundle + "/n" + extra);
                // A parse failure is only printed, so mPageInfo keeps its previous value and
                // intoAPP may fall back to SplashActivity.
                JSONObject extrasSON = new JSONObject(extra);
                handlePushInfo(extrasSON);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleShortLinkInfo(Uri uri) {
        // Set before any other check, so even a link without a usable page counts as a short link
        // for PAGE_SOURCE.
        isShortLink = true;
        String page = uri.getQueryParameter("page"); //获取路径跳转参数;
        String sk = uri.getQueryParameter("sk");
        // 短链访问记录
        if (!TextUtils.isEmpty(sk)) {
            // Visit logging and the access count happen only when an "sk" token is present,
            // whatever page is requested.
            mPresenter.saveAppVisitInfo(new PointResponse<>("tool", page, new ShortLinkPoint(sk)), uId);
            mPresenter.addRedirectionAccessNum(sk, uId);
        }
        // 外链页面特殊处理 需要回到H5页
        if ("ShortLinkH5Activity".equals(page)) {
            String needUserInfo = uri.getQueryParameter("needUserInfo");
            String jumpTitle = uri.getQueryParameter("jumpTitle");
            String jumpUrl = uri.getQueryParameter("jumpUrl");
            // Only the exact string "1" requests user info. Any other value, or an absent one,
            // gives 0.
            int needInfo = "1".equals(needUserInfo) ? 1 : 0;
            mPageInfo = new PageInfo(page, needInfo, jumpTitle, jumpUrl, sk);
        } else {
            // When this check fails, mPageInfo is not touched and no analytics event is posted.
            if (StringUtils.isNotNull(page)) {
                String position = uri.getQueryParameter("position");
                Log.e("fg", "短链跳转原生页面" + page + "--position-" + position);
                // Positions 10 to 12 are list modes of other tabs. They become a destination code
                // plus a real tab index, e.g. "11" gives code 11 and tab "0", and intoAPP then
                // adds listModel 2.
                if ("10".equals(position)) { // 求购列表
                    mDestPageType = 10;
                    position = "1";
                } else if ("11".equals(position)) { // 挂牌竞价
                    mDestPageType = 11;
                    position = "0";
                } else if ("12".equals(position)) { // 在场竞价
                    mDestPageType = 12;
                    position = "0";
                }
                // Membership is a substring test on the comma-joined page list, not an exact match
                // on a name.
                int needLogin = mLoginPages.contains(page) ? 1 : 0;
                mPageInfo = new PageInfo(page, position, needLogin);
                // Exposed app-wide under "PAGE_INFO" so other screens can read the short-link
                // target.
                mAppComponent.extras().put("PAGE_INFO", mPageInfo);
                // 处理短链跳转埋点
                setShortLinkPointEvent(mPageInfo);
            }
        }
    }

    /**
     * 处理推送信息
     * @param jsonObj
     */
    private void handlePushInfo(JSONObject jsonObj) {
        // Either key is enough. With only ex_shortChain present, optInt yields 0 for the
        // destination.
        if (jsonObj.has("destPageType") || jsonObj.has("ex_shortChain")) {
            mDestPageType = jsonObj.optInt("destPageType");
            // 处理推送消息埋点
            setPushPointEvent(mDestPageType);
            String pushId = jsonObj.optString("customPushId");
            // A custom push id, if present, is counted through the presenter.
            if (!TextUtils.isEmpty(pushId)) {
                mPresenter.addCustomPushAccessNum(pushId);
            }
            shortChain = jsonObj.optString("ex_shortChain");
            // optString returns "" for a missing key, so an absent short chain falls through to
            // the config lookup.
            if (StringUtils.isNotNull(shortChain)) {
                mPageInfo = new PageInfo("AdvertiseActivity", 0, "", shortChain, "");
            } else {
                // Out-of-range codes give null, e.g. -1 or a value equal to the list size. intoAPP
                // then opens SplashActivity.
                mPageInfo = mDestPageType >= 0 && mDestPageType < mPageInfos.size()
                        ? mPageInfos.get(mDestPageType) : null;
            }
            LogUtils.debugInfo("推送消息页面信息：" + mPageInfo);
        } else { // 适配没有配置深度链接的
            // 判断是否已经打开主页面 如果app被彻底关闭，重新启动程序
            boolean mainActivityExist = mAppComponent.appManager().activityClassIsLive(MainActivity.class);
            if (!mainActivityExist) {
                ArmsUtils.startActivity(MainActivity.class);
            }
            finish();
        }
    }

    /**
     * 处理短链跳转埋点
     * @param pageInfo
     */
    private void setShortLinkPointEvent(PageInfo pageInfo) {
        // Only tabs 1 and 2 of the main screen post an event. Other positions post nothing.
        if ("MainActivity".equals(pageInfo.getPage())) {
            if ("1".equals(pageInfo.getPosition())) { // 【新车】新车列表页主分享
                NewCarPoint newCarPoint = new NewCarPoint();
                // Source codes in these events follow the existing comments, e.g. 5 means opened
                // from a shared page.
                newCarPoint.setPageSource("5");  // 来源：5=分享页面
                EventBus.getDefault().post(new PointResponse<>("newCar", "page_enterNewCarList", newCarPoint), "newEvent");
            } else if ("2".equals(pageInfo.getPosition())) { // 【车源】车源列表页进入
                CarPoint carPoint = new CarPoint();
                carPoint.setPageSource("7");  // 来源: 7=分享页面
                EventBus.getDefault().post(new PointResponse<>("car", "page_enterUsedCarList", carPoint), "newEvent");
            }
        } else if ("Query4SActivity".equals(pageInfo.getPage())) {
            Query4sPoint query4sPoint = new Query4sPoint();
            query4sPoint.setSource("3"); // 来源：3=分享页面
            EventBus.getDefault().post(new PointResponse<>("tool", "btn_maintenance", query4sPoint), "newEvent");
        } else if ("EvaluateActivity".equals(pageInfo.getPage())) {
            EventBus.getDefault().post(new PointResponse<>("tool", "btn_evaluation", new EvaluatePoint("2")), "newEvent");
        } else if ("PublicDetailCarActivity".equals(pageInfo.getPage())) {
            HomePoint homePoint = new HomePoint();
            homePoint.setSource("4");  // 发布来源 4=分享页面
            EventBus.getDefault().post(new PointResponse<>("main", "btn_PublishUsedCar", homePoint), "newEvent");
        } else if ("MyCreditActivity".equals(pageInfo.getPage())) {
            EventBus.getDefault().post(new PointResponse<>("userPage", "page_enterMineHMJF", new MinePoint("4")), "newEvent");
        } else if ("EditOldSubscribeActivity".equals(pageInfo.getPage())) {
            SubscribePoint subscribePoint = new SubscribePoint();
            subscribePoint.setSource("4");  // 来源 4短链
            EventBus.getDefault().post(new PointResponse<>("subscribe", "btn_addUsedCarSubscribe", subscribePoint), "newEvent");
        } else if ("MySubscribeActivity".equals(pageInfo.getPage())) {
            // This posts no event. The code makes intoAPP add PAGE_SOURCE, which is 4 here because
            // the route came from a short link.
            mDestPageType = 24;
        } else if ("MarketToolActivity".equals(pageInfo.getPage())) {
            EventBus.getDefault().post(new PointResponse<>("tool", "page_enterMarketing", new MarketToolPoint("2")), "newEvent");
        }
    }

    /**
     * 处理推送消息埋点
     * @param destPageType
     */
    private void setPushPointEvent(int destPageType) {
        // Only the listed destination codes post an event. Every other value, including 0, posts
        // nothing.
        switch (destPageType) {
            case 7: // 7查保养
                Query4sPoint carPoint = new Query4sPoint();
                // "4" is the source value used when the maintenance query is opened from a push.
                carPoint.setSource("4");
                EventBus.getDefault().post(new PointResponse<>("tool", "btn_maintenance", carPoint), "newEvent");
                break;
            case 8: // 8 首页二手车主推送
                CarPoint carsPoint = new CarPoint();
                carsPoint.setPageSource("6");
                EventBus.getDefault().post(new PointResponse<>("car", "page_enterUsedCarList", carsPoint), "newEvent");
                break;
            case 9: // 9 首页新车主推送
                NewCarPoint newCarPoint = new NewCarPoint();
                newCarPoint.setPageSource("4");
                EventBus.getDefault().post(new PointResponse<>("newCar", "page_enterNewCarList", newCarPoint), "newEvent");
                break;
            case 13: // 13 跳转估值
                EventBus.getDefault().post(new PointResponse<>("tool", "btn_evaluation", new EvaluatePoint("4")), "newEvent");
                break;
            case 15: // 15 我的诚信
                EventBus.getDefault().post(new PointResponse<>("userPage", "page_enterMineHMJF", new MinePoint("3")), "newEvent");
                break;
            case 16: // 16(推送)二手车订阅
                SubscribePoint carSubscribePoint = new SubscribePoint();
                carSubscribePoint.setSource("5"); // 来源 5:PUSH通道
                EventBus.getDefault().post(new PointResponse<>("subscribe", "btn_addUsedCarSubscribe", carSubscribePoint), "newEvent");
                break;
            case 19: // 首页 - 我要卖车
                HomePoint homePoint = new HomePoint();
                homePoint.setSource("5"); // 来源 5:PUSH通道
                EventBus.getDefault().post(new PointResponse<>("main", "btn_PublishUsedCar", homePoint), "newEvent");
                break;
            case 29: // 营销工具主页面
                EventBus.getDefault().post(new PointResponse<>("tool", "page_enterMarketing", new MarketToolPoint("3")), "newEvent");
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter use this activity as its context.
        return this;
    }

    @Override
    public void updateUserInfo(User user) {
        // Presenter callback with the current user. The token and WeChat name and avatar are
        // restored from preferences before routing.
        LogUtils.debugInfo("jnn839 用户处于登录状态开始跳转" + mPageInfo);
        String userToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        String wxName = (String) SharedPreferencesUtils.getParam(this, "wxName", "");
        String wxHead = (String) SharedPreferencesUtils.getParam(this, "wxHead", "");
        user.setToken(userToken);
        // WeChat info is attached when at least one of the name or avatar is stored. A missing one
        // stays as an empty string.
        if (!TextUtils.isEmpty(wxName) || !TextUtils.isEmpty(wxHead)) {
            user.setUserWXInfo(new UserWXInfo(wxHead, wxName));
        }
        this.mUser = user;
        // Published app-wide under "user" before routing, so the target screen can read it.
        mAppComponent.extras().put("user", user);
        intoAPP();
    }

    @Override
    public void clearUserInfo() { }

    private void intoAPP() {
        // No destination was parsed, e.g. a plain launch, so the normal splash flow runs instead.
        if (null == mPageInfo) {
            ArmsUtils.startActivity(SplashActivity.class);
            finish();
            return;
        }
        // 已登录或者无需登录 执行路由
        if (mPageInfo.getUserState() <= 0 && !mLoginPages.contains(mPageInfo.getPage()) || null != mUser) {
            // Local copies of the original page and position, so the checks below still test the
            // requested page even after mPageInfo has been replaced.
            String page = mPageInfo.getPage();
            String position = mPageInfo.getPosition();
            // 验证登陆用户有没有需要跳转的界面
            if (mAuthenPages.contains(page)) {
                if (null == mUser || mUser.getAuditStatus() != 2) {  // 没有身份认证处理
                    mPageInfo = new PageInfo("MainActivity", "0", 0);
                }
            }
            // Same fallback for real-name pages, which require realNameStatus 2.
            if (mRealNamePages.contains(page)) {
                if (null == mUser || mUser.getRealNameStatus() != 2) {
                    mPageInfo = new PageInfo("MainActivity", "0", 0);
                }
            }
            // 判断用户权限是否需要跳转
            int managementType = null == mUser ? 0 : mUser.getManagementType();
            switch (managementType) {
                case 1: //  个人
                    if ("PublicNewCarActivity".equals(page)
                            || "SeekNewCarActivity".equals(page)
                            || "MyNewCarSourceActivity".equals(page)
                            || "MySeeksActivity".equals(page)
                            || ("CarThreadActivity".equals(page) && "1".equals(position))
                            || ("BidRecordsActivity".equals(page) && "1".equals(position))) {
                        mPageInfo = new PageInfo("MainActivity", "0", 0);
                    }
                    break;
                case 2:  // 经销商
                    if ("PublicDetailCarActivity".equals(page) || "MyCarSourceActivity".equals(page) ||
                            ("MySubscribeActivity".equals(page) && "0".equals(position)) ||
                            ("MainActivity".equals(page) && "2".equals(position)) ||
                            "CarSynchronousActivity".equals(page) ||
                            ("CarThreadActivity".equals(page) && "0".equals(position)) ||
                            ("BidRecordsActivity".equals(page) && "0".equals(position)) ||
                            ("MyAttentionActivity".equals(page) && "0".equals(position)) ||
                            ("SubscribeManagerActivity".equals(page) && "0".equals(position)) ||
                            "EditOldSubscribeActivity".equals(page) ||
                            ("MySubscribeActivity".equals(page) && "0".equals(position))) {
                        mPageInfo = new PageInfo("MainActivity", "0", 0);
                    }
                    break;
            }
            // 处理线索跳转
            if ("CarThreadActivity".equals(mPageInfo.getPage())) {
                EventBus.getDefault().post(new PointResponse<>("userPage", "page_enterCarClue"
                        , new MinePoint("2")), "newEvent");
            }
            // 按页面名反射获取目标界面
            Class clazz = null;
            Intent intent = null;
            try {
                // Page names must be simple class names in this package. An unknown name falls
                // back to MainActivity and closes the router.
                clazz = Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity" + "." + mPageInfo.getPage());
                intent = new Intent(this, clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                if (!mAppComponent.appManager().activityClassIsLive(MainActivity.class)) {
                    ArmsUtils.startActivity(MainActivity.class);
                }
                finish();
                return;
            }
            // 附加主界面数据
            if (!TextUtils.isEmpty(mPageInfo.getPosition())) {
                int pos = Integer.valueOf(mPageInfo.getPosition());
                LogUtils.debugInfo("jnn856 进入主界面位置：" + pos);
                intent.putExtra("position", pos);
            }
            int listModel = 0;
            // Extras depend on the destination code. For example, 10 sets isSeek, 11 sets
            // listModel 2, 12 sets listModel 0, and 26 passes a Notification.
            switch (mDestPageType) {
                case 10:
                    intent.putExtra("isSeek", true);
                    break;
                case 11:
                    intent.putExtra("listModel", 2);
                    break;
                case 12:
                    intent.putExtra("listModel", listModel);
                    break;
                case 24: // 我的订阅
                    intent.putExtra("PAGE_SOURCE", isShortLink ? 4 : 3);
                    break;
                case 25:
                    intent.putExtra("PAGE_SOURCE", 3);
                    break;
                case 26: // 通知消息
                    intent.putExtra("notification", new Notification(1));
                    break;
            }
            String pageName = mPageInfo.getPage();
            // Page-specific extras are keyed on the final page name, after any redirection.
            if ("UserActivity".equals(pageName)) {
                intent.putExtra("user", mUser);
            }
            if ("MarketToolActivity".equals(pageName)) {
                intent.putExtra("page", "market");
            }
            if ("ShortLinkH5Activity".equals(pageName)) {
                intent.putExtra("pageInfo", mPageInfo);
            }
            if ("AdvertiseActivity".equals(pageName)) {
                intent.putExtra("key", new Banner(mPageInfo.getUrl()));
                // True only when the push carried a short chain, which is the only path here that
                // creates AdvertiseActivity.
                intent.putExtra("MAP_KEY_IS_PUSH", StringUtils.isNotNull(shortChain));
            }
            if ("MainActivity".equals(pageName)) {
                // No result is requested for the main screen, so this router stays open behind it.
                startActivity(intent);
            } else {
                // Request 98 makes onActivityResult close this router when the target screen
                // returns.
                startActivityForResult(intent,98);
                LogUtils.debugInfo("jnn840 开始跳转页面：" + pageName);
            }
        } else {
            // Request 97. A cancelled login closes the router, and a successful login is expected
            // through the "loginIn" event.
            startActivityForResult(new Intent(this, LoginActivity.class), 97);
        }
    }

    @Override
    public void loginInvalid() {
        // The stored token and WeChat info are cleared, then routing continues as logged out.
        // mUser itself is not reset here.
        SharedPreferencesUtils.setParam(this, "token", "");
        SharedPreferencesUtils.clear(this, "wxName");
        SharedPreferencesUtils.clear(this, "wxHead");
        intoAPP();
    }

    @Override
    public void loginException() {
        // Routes with whatever mUser currently holds, so pages that need login go to LoginActivity
        // if no user was set.
        intoAPP();
    }

    @Override
    public void handleAdvertiseView(Banner data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0 (cancelled) closes the router after login. Other results leave it
        // waiting for the "loginIn" event.
        if (requestCode == 97) {
            if (resultCode == 0) { // 用户取消登陆退出APP
                boolean mainActivityExist = mAppComponent.appManager().activityClassIsLive(MainActivity.class);
                LogUtils.debugInfo("fltShortLinkOuter", "取消登陆  " + requestCode + "  " + resultCode);
                if (!mainActivityExist) {
                    ArmsUtils.startActivity(MainActivity.class);
                    LogUtils.debugInfo("fltShortLinkOuter", "启动主界面");
                }
                finish();
            }
        } else if (requestCode == 98) { // 功能界面返回关闭本页面
            LogUtils.debugInfo("fltShortLinkOuter", "功能界面返回路由页面  " + requestCode + "  " + resultCode);
            // Any result from the target screen ends routing. MainActivity is started first if it
            // is not alive, so the app does not simply exit.
            boolean mainExist = mAppComponent.appManager().activityClassIsLive(MainActivity.class);
            if (!mainExist) {
                ArmsUtils.startActivity(MainActivity.class);
                LogUtils.debugInfo(TAG, "启动主界面");
            }
            finish();
        }
    }

    /**
     * 优先处理H5ShortLinkActivity里面的登录页
     * @param user
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        LogUtils.debugInfo("jnn506 登录成功后跳转页面");
        // When the H5 short-link page is alive it handles its own login, so this router ignores
        // the event. Otherwise it stores the user and asks the presenter to load the current
        // user's details.
        boolean ShortLinkH5Exist = mAppComponent.appManager().activityClassIsLive(ShortLinkH5Activity.class);
        if (!ShortLinkH5Exist) {
            this.mUser = user;
            mPresenter.currentUserDetail();
        }
    }
}
