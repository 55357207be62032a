/*
 * Shows a web page in a WebView and lets the user share it to WeChat. initData reads the H5Entity
 * from the intent and the user from the app component extras. It builds a share URL, then a load
 * URL that may also carry the user token, and stores the share URL back on the entity. Sharing
 * reads the entity's URL, header and description at click time. The JavaScript bridge and the back
 * button rewrite those entity fields, so whatever state they last set is what gets shared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.Api;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.ShortLinkPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class H5DetailActivity extends BaseActivity {

    /**
     * Edge length in pixels of the square share thumbnail, used both for the Glide override and
     * for scaling the bundled logo.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * App id passed to WXAPIFactory for the share api and for the install check.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    @BindView(R.id.tv_title)
    TextView tvTilte;
    @BindView(R.id.tv_right)
    TextView tvShare;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Read when sharing; its webpage URL, header, description and right function are changed in
     * place by the JS bridge and the back button.
     */
    private H5Entity entity;
    private AppComponent mAppComponent ;
    /**
     * URL actually loaded into the WebView; it equals shareUrl plus the token when a token is
     * available.
     */
    private String originUrl;
    private String shareUrl;
    /**
     * Stays null until the page calls showReportPage; "reportDetail" means the share fields
     * currently describe a report.
     */
    private String mPage;
    private IWXAPI api;
    /**
     * Sent as req.scene; the dialog sets it to 0 or 1 just before shareWebToWX runs.
     */
    private int mTargetScene = 0;
    private Dialog mHeadDialog;
    /**
     * Stays null when the extras have no "user" entry, and then no token is appended.
     */
    private User mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        LogUtils.debugInfo(TAG,"内存中的用户数据："+mUser);
        // Every launch must put an H5Entity under "h5Entity", as handleRightItemFunction does,
        // because it is read on the following lines.
        entity = getIntent().getParcelableExtra("h5Entity");
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);

        tvTilte.setText(entity.getTitle());
        tvShare.setText(entity.getRightFunction());
        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Appending " fromapp" to the default user agent lets the page tell that it runs inside
        // this app.
        settings.setUserAgentString(ua + " fromapp");
        settings.setJavaScriptEnabled(true);
        // Page scripts reach JavaScriptObject's @JavascriptInterface methods through the global
        // name h5_android.
        webView.addJavascriptInterface(new JavaScriptObject(),"h5_android");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview缓存

        String tag = entity.getTag();
        // "funnyText" pages are loaded and shared exactly as given, with no parameters added.
        if("funnyText".equals(tag)){//直接加载H5页
            originUrl = entity.getWebpageUrl();
            shareUrl = originUrl;
        }else{

            // Parameters are appended directly onto the given URL. For example, id 7, stored uId
            // 42 and tag freeEvaluate give base + "appid=7&uId=42&queryType=0".
            StringBuilder webpageUrl = new StringBuilder(entity.getWebpageUrl());
            if(entity.getId() > 0){
                webpageUrl.append("appid=" + entity.getId());//拼接活动appid
            }

            // uId defaults to 0 when nothing is stored, and 0 skips the parameter.
            int uid = (int) SharedPreferencesUtils.getParam(this,"uId",0);
            if(uid > 0){
                webpageUrl.append("&uId=");
                webpageUrl.append(uid);
            }

            if("freeEvaluate".equals(tag)){//车况自测
                webpageUrl.append("&queryType=0");
            }else if("advanceEvaluate".equals(tag)){//预约自测
                webpageUrl.append("&queryType=1");
            }
            shareUrl = webpageUrl.toString();
            originUrl = shareUrl;
            // Only the loaded URL gets the token; the example above becomes
            // ...queryType=0&token=<token>, while shareUrl keeps no token.
            if(mUser != null && !TextUtils.isEmpty(mUser.getToken())){
                originUrl += "&token="+mUser.getToken();//拼接用户token
            }
        }
        // shareWebToWX reads this token-free URL, so the token is not part of the shared link.
        entity.setWebpageUrl(shareUrl);
        LogUtils.debugInfo("开始加载"+entity.getTitle());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                if(s.startsWith("weixin://")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(Build.VERSION.SDK_INT >= 21){
                    String url = request.getUrl().toString();
                    LogUtils.debugInfo("开始加载新页面："+url);
                    if (url.startsWith("weixin://")) {

                        if(AppUtils.isWeChatAppInstalled(H5DetailActivity.this)){
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }

                        return true;
                    }
                }
                return false;
            }
        });
        webView.loadUrl(originUrl);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_condition;
    }

    @OnClick({R.id.iv_back,R.id.tv_right})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                // Back first walks the WebView history and only leaves the activity when there is
                // none.
                if(webView.canGoBack()){
                    // Leaving a report page restores the title and clears the share fields that
                    // showReportPage set, and resets the URL to shareUrl. Setting mPage to
                    // "query4sDetail" makes this reset run once per report page.
                    if ("reportDetail".equals(mPage)) {
                        tvTilte.setText("订单详情");
                        tvShare.setText("");
                        mPage = "query4sDetail";
                        entity.setWebpageUrl(shareUrl);
                        entity.setRightFunction("");
                        entity.setHeader("");
                        entity.setDescription("");
                    }
                    webView.goBack();
                }else{
                    onBackPressed();
                }
                break;
            case R.id.tv_right:
                handleRightItemFunction();
                break;
        }
    }

    private void handleRightItemFunction() {

        // Event id 10011 opens another instance of this activity on a rules page instead of
        // sharing.
        if(entity.getEventId() == 10011){//签到活动打开规则

            Intent intent = new Intent(this,H5DetailActivity.class);
            intent.putExtra("h5Entity",new H5Entity(getString(R.string.text_signin_rule),"","https://h5.example/csb/html/signinRules?"));
            startActivity(intent);

        }else{//打开微信分享
            // When WeChat is not found, isWeChatAppInstalled has already shown a message and no
            // dialog opens.
            if(isWeChatAppInstalled()){
                //微信分享
                showShareDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        webView.destroy();
    }

    /**
     * These methods run on a WebView background thread when script calls them, so each posts its
     * work to the UI thread before touching views or the entity.
     */
    class JavaScriptObject{

        public JavaScriptObject() {}

        @JavascriptInterface
        public void showReportPage(final String url){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debugInfo("报告详情："+"https://www.h5.example/csb/"+url);
                    entity.setWebpageUrl("https://www.h5.example/csb/"+url);
                    entity.setHeader("-维修保养记录-示例助手");
                    entity.setDescription("我在示例助手App查维保记录，反馈及时，信息真实，值得推荐！");
                    tvTilte.setText(R.string.text_report_detail);
                    tvShare.setText(R.string.text_share);
                    mPage = "reportDetail";
                }
            });
        }

        @JavascriptInterface
        public void showLoginPage(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
            });
        }

        @JavascriptInterface
        public void showSpecialPage(final String activityName,final String position,final String sk){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debugInfo("APP内短链接跳转");
                    // The "newEvent" event is posted before the class lookup, so it is sent even
                    // when no screen opens.
                    EventBus.getDefault().post(new PointResponse("tool",activityName,new ShortLinkPoint(sk)),"newEvent");
                    try {
                        Intent intent = new Intent(H5DetailActivity.this,Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity."+activityName));
                        if(!TextUtils.isEmpty(position)){
                            intent.putExtra("position",Integer.valueOf(position));
                        }
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Subscriber(tag = "loginIn")
    public void loadSignPage(User user){
        webView.loadUrl(Api.SIGNIN_DETAIL+"uId="+user.getId()+"&token="+user.getToken());
    }



    /**
     * 提示弹出框
     */
    private void showShareDialog() {
        // The dialog has a cancel button and two share buttons; each share button dismisses the
        // dialog, sets mTargetScene to 0 or 1, then shares.
        View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mHeadDialog = new MyDialog(this, view, R.style.dialog, false,
                false, false);
        mHeadDialog.show();

        view.findViewById(R.id.option_cancel).setOnClickListener(v ->  mHeadDialog.dismiss());
        view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            mTargetScene = 0;
            shareWebToWX();
        });
        view.findViewById(R.id.iv_wx_group).setOnClickListener(v ->  {
            mHeadDialog.dismiss();
            mTargetScene = 1;
            shareWebToWX();
        });
    }

    /**
     * 验证微信安装
     * @return
     */
    private boolean isWeChatAppInstalled(){
        // Asks the WeChat SDK first, then scans installed packages for com.tencent.mm, ignoring
        // case. Only when both checks fail does it show a message and return false.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        if(msgApi.isWXAppInstalled()){
            return true;
        }

        final PackageManager packageManager = getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if(pinfo != null){
            for(int i=0;i<pinfo.size();i++){
                String pn = pinfo.get(i).packageName;
                if(pn.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }
        showMessage("请安装微信后重试");
        return false;
    }

    private void shareWebToWX() {
        WXWebpageObject webpage = new WXWebpageObject();
        // Other tags get "&fromApp=1" appended to the stored URL, for example
        // ...queryType=0&fromApp=1.
        if("funnyText".equals(entity.getTag())){//特殊活动，分享时未拼接app来源标记
            webpage.webpageUrl = entity.getWebpageUrl();
        }else{
            webpage.webpageUrl = entity.getWebpageUrl()+"&fromApp=1";//拼接app来源标记
        }

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = entity.getHeader();
        msg.description = entity.getDescription();

        String tag = entity.getTag();
        // Self-test entries with a logo load it asynchronously as a 150 by 150 center-cropped
        // bitmap. The request is sent only from onResourceReady, so nothing is sent if that image
        // never arrives.
        if(!TextUtils.isEmpty(entity.getLogo()) && ("freeEvaluate".equals(tag) || "advanceEvaluate".equals(tag))){//车况自测|预约自测
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.override(THUMB_SIZE,THUMB_SIZE);
            requestBuilder.apply(options);
            // Only the first comma-separated entry is used, so "a.png,b.png" loads a.png.
            String logo = entity.getLogo().split(",")[0];
            requestBuilder.load(logo).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    msg.thumbData = Util.bmpToByteArray(resource,false) ;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // mTargetScene is read when the image arrives, not when the button was
                    // pressed.
                    req.scene = mTargetScene;
                    api.sendReq(req);
                }
            });
        }else{
            // Without a usable logo, the bundled share drawable is scaled to 150 by 150 and the
            // full-size bitmap is recycled once its copy exists.
            Bitmap thumb = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));

            //压缩
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            thumb.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        }

    }

    /**
     * Appends the current time in milliseconds to the type, giving "webpage" followed by that
     * count; a null type yields the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
