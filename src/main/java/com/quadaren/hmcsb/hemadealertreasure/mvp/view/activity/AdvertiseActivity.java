/*
 * Shows a promotional web page from a Banner passed in the launching intent, adding the logged-in
 * user's id and token to its address, and links that page to native screens and WeChat sharing.
 * initData reads the user and the banner, sets up the WebView with a URL filter and a JavaScript
 * object, then calls beginLoading. Script requests from pages on the banner's host are stored in
 * mPageInfo. Each one either goes to login first or passes to jumpToSpecialPage, which redirects
 * blocked targets to MainActivity, posts tracking events on EventBus and starts the screen. Share
 * requests fill mAdvertise and open a dialog whose buttons choose the WeChat scene. Results from
 * login, the credit screen and opened pages return through onActivityResult, which reloads or
 * closes this screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerAdvertiseComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AdvertiseModule;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Advertise;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AdvertisePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements AdvertiseView so the presenter can hand back refreshed user data and errors through
 * updateUserInfo and handleException.
 */
public class AdvertiseActivity extends BaseActivity<AdvertisePresenter> implements UserContract.AdvertiseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Address that beginLoading actually loads: the banner URL plus uId and token when a user
     * exists. onBackPressed also checks it for "appBuy".
     */
    private StringBuilder builder;

    private Dialog mCommitDialog;
    /**
     * Content of the next share. Every share path sets it before showShareDialog, and shareWebToWX
     * reads it.
     */
    private Advertise mAdvertise;
    private Banner mBanner;
    private MyDialog mHeadDialog;
    /**
     * Target of the last script request that was accepted. It is kept so updateUserInfo can resume
     * the jump after a login.
     */
    private PageInfo mPageInfo;
    private User mUser;
    private String source;//来源：splash：启动页，banner：首页广告，dialog:引导弹窗
    private AppComponent mAppComponent;
    private IWXAPI api;
    /**
     * Chat scene by default. The share dialog buttons overwrite it before each share, and the
     * thumbnail callback reads it only when it fires.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Set when the WebView navigates to a shortChain URL. onActivityResult then closes this screen
     * when login is cancelled or an unlisted request returns, and clears the flag.
     */
    private boolean isShortLink;
    //需要拦截的页面
    private String mAuthenPages = "PublicDetailCarActivity,Query4SActivity,CouponActivity,QueryViolationActivity,EvaluateActivity,PublicNewCarActivity,SeekNewCarActivity,LimitMoveStandardActivity,MyCreditActivity,MySubscribeActivity,CarThreadActivity,BidRecordsActivity,HistoryCouponActivity,CreditDetailListActivity,CreditExchangeActivity,ExchangeRecordActivity,MyCarSourceActivity,MyNewCarSourceActivity,MySeeksActivity,SubscribeManagerActivity,EditNewCarSubscribeActivity,EditOldSubscribeActivity,MarketToolActivity,ServicesListActivity,CarThreadActivity,RealnameActivity,ShopAuthenActivity,CarSynchronousActivity,UserActivity,RealNameResultActivity,ShopAuthenActivity,ShareListActivity,AccountManageActivity";
    /**
     * Both lists are matched with String.contains in jumpToSpecialPage, so a page matches if its
     * name appears anywhere in the comma-joined text. Users who fail the audit or real-name status
     * check are sent to MainActivity instead.
     */
    private String mRealNamePages = "PublicNewCarActivity,SeekNewCarActivity,PersonInfoActivity";

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        DaggerAdvertiseComponent
                .builder()
                .appComponent(appComponent)
                .advertiseModule(new AdvertiseModule(this))
                .build()
                .inject(this);
        this.mAppComponent = appComponent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.debugInfo("jnn840 AdvertiseActivity界面初始化");
        //拿到全局中保存的已登录用户
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        //创建微信API对象
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        Intent intent = getIntent();
        source = intent.getStringExtra("MAP_KEY_SOURCE");
        // The banner must be present: its title, share flag and H5 URL are read directly below.
        mBanner = intent.getParcelableExtra("key");
        String title = mBanner.getJumpTitle();

        tvTitle.setText(title);

        // The share button shows only when the banner's share flag equals 1.
        ivRight.setVisibility(mBanner.getShare() == 1 ? View.VISIBLE : View.GONE);

        String h5Url = mBanner.getH5Url();
        builder = new StringBuilder(h5Url);
        if (mUser != null) {
            // Example: "page?a=1" with user 7 and token t becomes "page?a=1&uId=7&token=t", and
            // "page" becomes "page?uId=7&token=t".
            builder.append(h5Url.contains("?") ? "&uId=" : "?uId=");
            builder.append(mUser.getId());
            builder.append("&token=");
            builder.append(mUser.getToken());
        }


        WebSettings webSettings = webView.getSettings();
        //把应用自定义标识符添加到UA后面；
        String ua = webSettings.getUserAgentString() + " fromapp";
        webSettings.setUserAgentString(ua);
        //设置WebView属性，能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //在JS中调用本地Java方法;
        webView.addJavascriptInterface(new JavaScriptObject(), "h5_android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Invitation links are never loaded. They open the share dialog with fixed
                // invitation text instead.
                if (url.contains("toInvite")) {
                    mAdvertise = new Advertise(url, "十万豪礼疯狂送，一吨汽油带回家", "邀请你成为河马车商宝认证用户，一起拿大奖");
                    showShareDialog();
                    return true;
                } else if (url.startsWith("weixin://")) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Request code 10009 makes onActivityResult reload the page when the user
                    // comes back.
                    startActivityForResult(appIntent, 10009);
                    return true;
                } else if (url.contains("shortChain?")) {
                    LogUtils.debugInfo("jnn832 加载短链：" + url);
                    // The short link still loads normally, because false is returned below, but
                    // the flag changes how onActivityResult ends this screen.
                    isShortLink = true;
                } else if (url.contains("christmas?")) {
                    LogUtils.debugInfo("jnn843 圣诞活动加载");
                    StringBuilder builder = new StringBuilder();
                    builder.append(url);
                    // Identity is added only when the link's host equals the banner's host, so
                    // links to other hosts never carry the token.
                    if (mUser != null && isBannerHost(url)) {
                        builder.append(url.contains("?") ? "&uId=" : "?uId=");
                        builder.append(mUser.getId());
                        builder.append("&token=");
                        builder.append(mUser.getToken());
                    }
                    view.loadUrl(builder.toString());
                    return true;
                } else if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    LogUtils.debugInfo(TAG, "广告页加载URL:" + url);
                    if (url.contains("toInvite")) {
                        mAdvertise = new Advertise(url, "河马车商宝疯狂豪礼，惊喜连连", "成为河马车商宝用户，各种大奖和超值优惠等着你来拿");
                        showShareDialog();
                        return true;
                    } else if (url.startsWith("weixin://")) {
                        boolean installed = AppUtils.isWeChatAppInstalled(AdvertiseActivity.this);
                        if (installed) {
                            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivityForResult(appIntent, WX_PAGE);
                        }
                        // The weixin link is consumed even when WeChat is missing, so the WebView
                        // never tries to load that scheme itself.
                        return true;
                    } else if (url.contains("shortChain?")) {
                        LogUtils.debugInfo("jnn832 加载短链：" + url);
                        isShortLink = true;
                    } else if (url.contains("christmas?")) {
                        LogUtils.debugInfo("jnn843 圣诞活动加载");
                        StringBuilder builder = new StringBuilder();
                        builder.append(url);
                        if (mUser != null && isBannerHost(url)) {
                            builder.append(url.contains("?") ? "&uId=" : "?uId=");
                            builder.append(mUser.getId());
                            builder.append("&token=");
                            builder.append(mUser.getToken());
                        }
                        view.loadUrl(builder.toString());
                        return true;
                    }
                }
                return false;
            }
        });

        // Runs after the client and the script object are installed, so the first page already has
        // both.
        beginLoading();

    }

    /**
     * Loads builder's address afresh, clearing the cache and back history so goBack cannot return
     * to an earlier page, and shows a loading dialog. The first call creates the dialog through
     * WeiboDialogUtils, and later calls show the same instance again. The dialog is hidden after
     * 1500 ms whether or not the page has finished. The delayed check allows for the dialog being
     * already dismissed or nulled by onDestroy.
     */
    private void beginLoading() {
        LogUtils.debugInfo("加载banner数据：" + mBanner.getH5Url());
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(builder.toString());

        if (mCommitDialog == null) {
            mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        } else {
            mCommitDialog.show();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCommitDialog != null && mCommitDialog.isShowing()) {
                    mCommitDialog.dismiss();
                }
            }
        }, 1500);
    }

    /**
     * Back runs the same logic as the system back key. Share rebuilds the banner URL with uId but
     * without the token, so "page?a=1" becomes "page?a=1&uId=7". Nothing happens when WeChat is
     * not installed.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                LogUtils.debugInfo("jnn840 AdvertiseActivity后退按钮被点击");
                onBackPressed();
                break;
            case R.id.iv_right:
                if (AppUtils.isWeChatAppInstalled(this)) {
                    mAdvertise = new Advertise(mBanner.getH5Url() + (mUser != null ? (mBanner.getH5Url().contains("?") ? "&uId=" : "?uId=") + mUser.getId() : ""), mBanner.getMainTitle(), mBanner.getSubtitle(), mBanner.getIconUrl());
                    showShareDialog();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        boolean isHaveMain = mAppComponent.appManager().activityClassIsLive(MainActivity.class);
        if (builder.toString().contains("appBuy")) {
            if (!isHaveMain) {
                ArmsUtils.startActivity(MainActivity.class);
            }
            finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (!isHaveMain) {
                    ArmsUtils.startActivity(MainActivity.class);
                }
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delayed dismiss runnable checks for null, so clearing the reference here keeps it
        // from touching the dialog.
        mCommitDialog = null;
    }

    /**
     * Each call inflates a new share sheet. Cancel only closes it. The two WeChat buttons set the
     * scene, chat or Moments, and then share mAdvertise.
     */
    private void showShareDialog() {
        View headView = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mHeadDialog = new MyDialog(this, headView, R.style.dialog,
                true, true, false);
        mHeadDialog.show();

        headView.findViewById(R.id.option_cancel).setOnClickListener(v -> mHeadDialog.dismiss());
        headView.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            shareWebToWX();
        });
        headView.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            shareWebToWX();
        });

    }

    /**
     * Width and height, in pixels, of the thumbnail on WeChat share cards.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Sends mAdvertise to WeChat as a web page card with fromApp=1 added, so "a?b=1" becomes
     * "a?b=1&fromApp=1". Without an icon URL, the app's share logo is scaled to 150 by 150 and
     * sent at once. With one, Glide loads the icon center-cropped to that size, and the request is
     * sent only when the bitmap arrives, so a failed load sends nothing.
     */
    private void shareWebToWX() {
        if ("funnyText".equals(source)) {
            // The forward count is reported only for pages opened with source "funnyText".
            mPresenter.messageTranspondCount(mBanner.getId());//转发统计
        }

        WXWebpageObject webPage = new WXWebpageObject();
        String url = mAdvertise.getUrl();
        webPage.webpageUrl = url + (url.contains("?") ? "&fromApp=1" : "?fromApp=1");

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = mAdvertise.getTitle();
        msg.description = mAdvertise.getContent();
        String iconUrl = mAdvertise.getIconUrl();
        if (TextUtils.isEmpty(iconUrl)) {
            //没有分享图标
            Bitmap bmp = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // The full-size bitmap is recycled once the scaled copy exists. Only the copy is
            // encoded.
            bmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        } else {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();//强制Glide返回一个Bitmap对象
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().override(THUMB_SIZE, THUMB_SIZE);
            requestBuilder.apply(requestOptions);
            requestBuilder.load(iconUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    msg.thumbData = Util.bmpToByteArray(resource, false);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                }
            });
        }

    }

    /**
     * Unique transaction tag: the type followed by the current time in milliseconds, or the time
     * alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Compares hosts without regard to case. Returns false when the URL has no host.
     */
    private boolean isBannerHost(String url) {
        String host = Uri.parse(url).getHost();
        String bannerHost = Uri.parse(mBanner.getH5Url()).getHost();
        return host != null && host.equalsIgnoreCase(bannerHost);
    }

    /**
     * Gate for every script call. getUrl returns the page currently shown, so calls made from
     * pages reached on other hosts are dropped. getUrl must run on the UI thread, which is why
     * each bridge method defers this check through runOnUiThread.
     */
    private boolean isTrustedPage() {
        String current = webView.getUrl();
        return current != null && isBannerHost(current);
    }


    /**
     * Request code for weixin links on the request-based callback. It has no case in
     * onActivityResult, so it falls to default.
     */
    private final static int WX_PAGE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0://从登录界面返回
                // Only a cancelled login on a short-link page closes this screen. Other login
                // results leave the stored mPageInfo for updateUserInfo.
                if (resultCode == RESULT_CANCELED && isShortLink) {
                    //从短链界面，取消登录直接结束界面
                    isShortLink = false;
                    LogUtils.debugInfo("jnn840 登录界面取消登录AdvertiseActivity onBackPressed执行");
                    onBackPressed();
                }
                break;
            case 102://从我的积分返回后刷新页面
                beginLoading();
                break;
            case 10009:
                beginLoading();
                break;
            default:
                if (isShortLink) {
                    isShortLink = false;
                    onBackPressed();
                }
                break;
        }

    }

    @Override
    public void updateUserInfo(User user) {
        mUser = user;
        if (mPageInfo != null) {
            jumpToSpecialPage();
        }

    }

    @Override
    public void handleException() {
        onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * JavascriptInterface methods run on a WebView background thread. That is why each one moves
     * to the UI thread before it touches views or fields.
     */
    class JavaScriptObject {
        /**
         * 在JavaScript中使用
         * window.h5_android.showSpecialPage(page,position,sk,systemSource,source,needUserInfo);
         */
        @JavascriptInterface
        public void showSpecialPage(final String page, final String position, final String sk, final String systemSource, final String source, final String needUserInfo) {
            // needUserInfo is a string flag: "1" requires a login, and any other value, including
            // null, does not.
            final PageInfo pageInfo = new PageInfo(page, "1".equals(needUserInfo) ? 1 : 0, source, systemSource, sk);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    mPageInfo = pageInfo;
                    //拦截需登录跳转,并且全局不存在user
                    if ("1".equals(needUserInfo) && !mAppComponent.extras().containsKey("user")) {
                        Intent intent = new Intent(AdvertiseActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 0);
                    } else {
                        jumpToSpecialPage();
                    }
                }
            });

        }

        /**
         * 在JavaScript中使用hmJumpToMyIntegral()
         */
        @JavascriptInterface
        public void hmJumpToMyIntegral() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    Intent intent = new Intent(AdvertiseActivity.this, MyCreditActivity.class);
                    // Request code 102 makes onActivityResult reload the page on return, so credit
                    // changes show up.
                    startActivityForResult(intent, 102);
                }
            });
        }

        /**
         * 在JavaScript中使用shareToWX()
         */
        @JavascriptInterface
        public void shareToWX(final String title, final String content, final String url, final String iconUrl, final boolean isNeedUserInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    // The share link is the fixed H5 base plus url with every "html/" removed, so
                    // "html/x.html" becomes the base plus "x.html". Then "?uId=7" is added when a
                    // user is required and present.
                    StringBuilder builder = new StringBuilder();
                    builder.append("https://app.example/csb/html/");
                    builder.append(url.replace("html/", ""));
                    if (isNeedUserInfo && mUser != null) {
                        builder.append(url.contains("?") ? "&uId=" : "?uId=");
                        builder.append(mUser.getId());
                    }
                    if (AppUtils.isWeChatAppInstalled(AdvertiseActivity.this)) {
                        mAdvertise = new Advertise(builder.toString(), title, content, iconUrl);
                        showShareDialog();
                    }
                }
            });

        }

        /**
         * 在JavaScript中使用
         * window.h5_android.showSpecialPage(page,position,sk);
         */
        @JavascriptInterface
        public void showSpecialPage(final String page, final String position, final String sk) {
            //拦截需登录跳转
            boolean isNeedUserInfo = ("CouponActivity,HistoryCouponActivity,CreditDetailListActivity,CreditExchangeActivity,ExchangeRecordActivity," +
                    "MyCarSourceActivity,MyNewCarSourceActivity,CarThreadActivity,BidRecordsActivity,CarSynchronousActivity,AccountManageActivity," +
                    "MyAttentionActivity,MessageDetailActivity,EvaluateActivity,UserActivity," +
                    "AuthenActivity,RealnameActivity,ShopAuthenActivity,PersonInfoActivity,MarketToolActivity,MyCreditActivityMySubscribeActivity," +
                    "SubscribeManagerActivity,PublicDetailCarActivity,Query4SActivity,EditOldSubscribeActivity,EditNewCarSubscribeActivity," +
                    "ServicesListActivity,LimitMoveStandardActivity,QueryViolationActivity,MyCoinActivity,CreditDetailListActivity")
                    .contains(page);

            // The three-argument form decides the login requirement itself by looking page up in
            // the fixed list above, so "Query4SActivity" needs a login. The position is kept for
            // jumpToSpecialPage and the MainActivity tabs.
            final PageInfo pageInfo = new PageInfo(page, position, isNeedUserInfo ? 1 : 0, sk);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    mPageInfo = pageInfo;
                    //拦截需登录跳转,并且全局不存在user
                    if (isNeedUserInfo && !mAppComponent.extras().containsKey("user")) {
                        Intent intent = new Intent(AdvertiseActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 0);
                    } else {
                        jumpToSpecialPage();
                    }
                }
            });
        }

    }

    /**
     * 跳转指定界面
     */
    private void jumpToSpecialPage() {
        // Rewrites mPageInfo to MainActivity tab 0 when the user lacks audit or real-name status
        // or when the management type forbids the target. It then posts tracking and opens the
        // result. The checks use page and position as read before any rewrite, so every rule tests
        // the page that was requested.
        Log.e("fg","Advertise");
        String page = mPageInfo.getPage();
        String position = mPageInfo.getPosition();

        //认证拦截
        if (mAuthenPages.contains(page)) {
            // Audit status must equal 2. Without a user, every listed page is redirected.
            if (mUser == null || mUser.getAuditStatus() != 2) {
                mPageInfo = new PageInfo("MainActivity", "0", 0);
            }
        }
        //实名认证拦截
        if (mRealNamePages.contains(page)) {
            if (mUser == null || mUser.getRealNameStatus() != 2) {
                mPageInfo = new PageInfo("MainActivity", "0", 0);
            }
        }

        // No user counts as type 0, which skips both type rules below.
        int managementType = mUser == null ? 0 : mUser.getManagementType();

        if (managementType == 1) {//个人
            // && binds tighter than ||. So for type 1, CarThreadActivity and BidRecordsActivity
            // are blocked only at position "1", and the other four pages always.
            if ("PublicNewCarActivity".equals(page) || "SeekNewCarActivity".equals(page) || "MyNewCarSourceActivity".equals(page) || "MySeeksActivity".equals(page) || "CarThreadActivity".equals(page) && "1".equals(position) || "BidRecordsActivity".equals(page) && "1".equals(position)) {
                mPageInfo = new PageInfo("MainActivity", "0", 0);
            }
        } else if (managementType == 2) {//商家
            // Same precedence here: listed pages without a position test are always blocked, and
            // the rest only at the position shown, such as MainActivity only at tab "2".
            if ("PublicDetailCarActivity".equals(page) || "MyCarSourceActivity".equals(page) || "MySubscribeActivity".equals(page) && "0".equals(position)
                    || "MainActivity".equals(page) && "2".equals(position) || "CarSynchronousActivity".equals(page) || "CarThreadActivity".equals(page) && "0".equals(position)
                    || "BidRecordsActivity".equals(page) && "0".equals(position) || "MyAttentionActivity".equals(page) && "0".equals(position) || "SubscribeManagerActivity".equals(page) && "0".equals(position)
                    || "EditOldSubscribeActivity".equals(page) || "MySubscribeActivity".equals(page) && "0".equals(position)) {
                mPageInfo = new PageInfo("MainActivity", "0", 0);
            }
        }

        // Read again after the rules, so tracking and the launch use the redirected page, for
        // example "MainActivity" instead of a blocked target.
        page = mPageInfo.getPage();
        String targetSk = mPageInfo.getSk();

        setShortLinkPointEvent(mPageInfo);
        //快捷入口埋点
        EventBus.getDefault().post(new PointResponse("tool", page, new ShortLinkPoint(targetSk)), "newEvent");

        //短链跳转统计点击量
        if (mUser != null) {
            // Redirection clicks are counted only with a logged-in user.
            mPresenter.addRedirectionAccessNum(targetSk, mUser.getId());
        }
        try {
            if ("ShortLinkH5Activity".equals(page)) {//加载H5
                // The class is loaded by name from the activity package. If the class is missing,
                // control reaches the catch and no screen opens.
                Intent intent = new Intent(this, Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity." + "ShortLinkH5Activity"));
                intent.putExtra("pageInfo", mPageInfo);
                intent.putExtra("MAP_KEY_SOURCE", source);
                startActivityForResult(intent, 98);
            } else if ("MainActivity".equals(page)) {//主界面跳转
                Intent intent = new Intent(this, MainActivity.class);
                String pagePosition = mPageInfo.getPosition();

                if (!TextUtils.isEmpty(pagePosition)) {
                    // Special tab codes: "10" opens tab 1 with isSeek set, and "11" and "12" open
                    // tab 0 with listModel 2 and 1. Any other value is parsed as the tab index
                    // itself.
                    if ("10".equals(pagePosition)) {
                        intent.putExtra("isSeek", true);
                        intent.putExtra("position", 1);
                    } else if ("11".equals(pagePosition)) {
                        intent.putExtra("listModel", 2);
                        intent.putExtra("position", 0);
                    } else if ("12".equals(pagePosition)) {
                        intent.putExtra("listModel", 1);
                        intent.putExtra("position", 0);
                    } else {
                        intent.putExtra("position", Integer.valueOf(pagePosition));
                    }
                }

                startActivity(intent);
            } else {
                // Any other page name is resolved as a class in this package. The position, when
                // present, is passed as an int.
                Intent intent = new Intent(this, Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity." + page));
                String pagePosition = mPageInfo.getPosition();

                if (!TextUtils.isEmpty(pagePosition)) {
                    intent.putExtra("position", Integer.valueOf(pagePosition));
                }

                if ("MySubscribeActivity".equals(mPageInfo.getPage())) {//订阅记录页面统计点击量用到页面入口
                    // Entry source: 3 when opened from a push. Otherwise 5 for banner, 6 for
                    // splash, -1 for funnyText or dialog, and 4 for anything else. For example,
                    // source "banner" without a push gives 5.
                    int pageSource = getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? 3 :
                            (!TextUtils.isEmpty(source) && "banner".equals(source)) ? 5 :
                                    (!TextUtils.isEmpty(source) && "splash".equals(source) ? 6 :
                                            ((!TextUtils.isEmpty(source) && "funnyText".equals(source) || !TextUtils.isEmpty(source) && "dialog".equals(source)) ? -1 : 4));


                    intent.putExtra("PAGE_SOURCE", pageSource);
                }
                // Request code 99 falls to the default case of onActivityResult, which closes this
                // screen if it was reached through a short link.
                startActivityForResult(intent, 99);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击快捷入口设置不同来源的埋点
     */
    private void setShortLinkPointEvent(PageInfo pageInfo) {
        // Pages opened from banner, splash, funnyText or dialog use the activity table. All others
        // are tagged by whether the launching intent came from a push. For example,
        // Query4SActivity gets source "4" from a push and "3" otherwise.
        if (!TextUtils.isEmpty(source) && "banner".equals(source) || !TextUtils.isEmpty(source) && "splash".equals(source) || !TextUtils.isEmpty(source) && "funnyText".equals(source) || !TextUtils.isEmpty(source) && "dialog".equals(source)) {
            //活动页跳转
            handleSourceLinkPointEvent();
        } else {//一般跳转走这
            if ("MainActivity".equals(pageInfo.getPage())) {//主界面车源列表
                if ("1".equals(pageInfo.getPosition())) {
                    NewCarPoint newCarPoint = new NewCarPoint();
                    newCarPoint.setPageSource(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "4" : "5");
                    EventBus.getDefault().post(new PointResponse("newCar", "page_enterNewCarList", newCarPoint), "newEvent");
                } else if ("2".equals(pageInfo.getPosition())) {
                    CarPoint carPoint = new CarPoint();
                    carPoint.setPageSource(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "6" : "7");
                    EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
                }
            } else if ("CarThreadActivity".equals(pageInfo.getPage())) {//车源线索
                // Entry to the car-thread page is reported only when it was opened from a push.
                if (getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false)) {
                    EventBus.getDefault().post(new PointResponse("userPage", "page_enterCarClue", new MinePoint("2")), "newEvent");
                }
            } else if ("Query4SActivity".equals(pageInfo.getPage())) {//4S维保查询
                Query4sPoint query4sPoint = new Query4sPoint();
                query4sPoint.setSource(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "4" : "3");
                EventBus.getDefault().post(new PointResponse("tool", "btn_maintenance", query4sPoint), "newEvent");
            } else if ("EvaluateActivity".equals(pageInfo.getPage())) {//二手车估值
                EventBus.getDefault().post(new PointResponse("tool", "btn_evaluation", new EvaluatePoint(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "4" : "2")), "newEvent");
            } else if ("PublicDetailCarActivity".equals(pageInfo.getPage())) {//发布二手车
                HomePoint homePoint = new HomePoint();
                homePoint.setSource(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "5" : "4");
                EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", homePoint), "newEvent");
            } else if ("MyCreditActivity".equals(pageInfo.getPage())) {//我的积分
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineHMJF", new MinePoint(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "3" : "4")), "newEvent");
            } else if ("EditOldSubscribeActivity".equals(pageInfo.getPage())) {
                SubscribePoint subscribePoint = new SubscribePoint();
                subscribePoint.setSource(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "5" : "4");
                EventBus.getDefault().post(new PointResponse("subscribe", "btn_addUsedCarSubscribe", subscribePoint), "newEvent");
            } else if ("MarketToolActivity".equals(pageInfo.getPage())) {
                EventBus.getDefault().post(new PointResponse("tool", "page_enterMarketing", new MarketToolPoint(getIntent().getBooleanExtra("MAP_KEY_IS_PUSH", false) ? "3" : "2")), "newEvent");
            }
        }
    }

    /**
     * 处理活动页面的快捷入口统计点击量
     */
    private void handleSourceLinkPointEvent() {
        // Codes depend on both the target and the source, and the order differs per target. For
        // example, the used-car list gets "9" for dialog, while Query4SActivity gets "6". An
        // unmatched source gives "0", and targets other than these five post nothing.
        if ("MainActivity".equals(mPageInfo.getPage()) && "2".equals(mPageInfo.getPosition())) {//二手车列表
            CarPoint carPoint = new CarPoint();
            carPoint.setPageSource(!TextUtils.isEmpty(source) && "banner".equals(source) ? "8" : (!TextUtils.isEmpty(source) && "dialog".equals(source) ? "9" : (!TextUtils.isEmpty(source) && "funnyText".equals(source) ? "10" : (!TextUtils.isEmpty(source) && "splash".equals(source) ? "11" : "0"))));
            EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
        } else if ("PublicDetailCarActivity".equals(mPageInfo.getPage())) {
            HomePoint homePoint = new HomePoint();
            homePoint.setSource(!TextUtils.isEmpty(source) && "banner".equals(source) ? "7" : (!TextUtils.isEmpty(source) && "splash".equals(source) ? "8" : (!TextUtils.isEmpty(source) && "dialog".equals(source) ? "9" : (!TextUtils.isEmpty(source) && "funnyText".equals(source) ? "10" : "0"))));
            EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", homePoint), "newEvent");
        } else if ("Query4SActivity".equals(mPageInfo.getPage())) {
            Query4sPoint query4sPoint = new Query4sPoint();
            query4sPoint.setSource(!TextUtils.isEmpty(source) && "banner".equals(source) ? "5" : (!TextUtils.isEmpty(source) && "dialog".equals(source) ? "6" : (!TextUtils.isEmpty(source) && "splash".equals(source) ? "7" : ((!TextUtils.isEmpty(source) && "funnyText".equals(source)) ? "8" : "0"))));
            EventBus.getDefault().post(new PointResponse("tool", "btn_maintenance", query4sPoint), "newEvent");
        } else if ("EvaluateActivity".equals(mPageInfo.getPage())) {
            EvaluatePoint evaluatePoint = new EvaluatePoint();
            evaluatePoint.setSource(!TextUtils.isEmpty(source) && "banner".equals(source) ? "5" : (!TextUtils.isEmpty(source) && "dialog".equals(source) ? "6" : (!TextUtils.isEmpty(source) && "splash".equals(source) ? "7" : ((!TextUtils.isEmpty(source) && "funnyText".equals(source)) ? "8" : "0"))));
            EventBus.getDefault().post(new PointResponse("tool", "btn_evaluation", evaluatePoint), "newEvent");
        } else if ("MyCreditActivity".equals(mPageInfo.getPage())) {
            MinePoint minePoint = new MinePoint();
            minePoint.setSource(!TextUtils.isEmpty(source) && "dialog".equals(source) ? "6" : (!TextUtils.isEmpty(source) && "banner".equals(source) ? "7" : (!TextUtils.isEmpty(source) && "funnyText".equals(source) ? "8" : (!TextUtils.isEmpty(source) && "splash".equals(source) ? "9" : "0"))));
            EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineHMJF", minePoint), "newEvent");
        }
    }


    /**
     * 订阅事件，更新user
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User user) {
        // Login broadcast: the new user replaces mUser, and the presenter is then asked for
        // current details. updateUserInfo is the view method that replays any pending jump with
        // them.
        mUser = user;
        //更新用户信息
        mPresenter.currentUserDetail();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that supplies the title, the WebView and the buttons bound above.
        return R.layout.activity_advertise;
    }
}
