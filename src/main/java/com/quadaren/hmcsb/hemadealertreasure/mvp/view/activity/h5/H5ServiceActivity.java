/*
 * Shows a web page with a title and a right-side action, loading the entity URL with "appid=" and
 * the entity id appended. The right action takes one of two paths. For event id 10011 it opens
 * another instance of this activity on the sign-in rules page. Otherwise, once WeChat is found, it
 * shows a dialog for choosing a friend or moments share. A dialog choice sets mTargetScene and
 * calls shareWebToWX, which builds a webpage message from the rewritten URL with a 150-pixel
 * thumbnail and sends it through the IWXAPI created in initData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class H5ServiceActivity extends BaseActivity {
    /**
     * tvTilte, tvShare and webView are assigned by H5ServiceActivity_ViewBinding; tvShare is the
     * tv_right view.
     */
    TextView tvTilte;
    TextView tvShare;
    WebView webView;

    /**
     * Its web page URL is rewritten in initData, and shareWebToWX appends to that rewritten form.
     */
    private H5Entity entity;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    /**
     * Set by the share dialog buttons right before shareWebToWX runs, and copied into each
     * request's scene.
     */
    private int mTargetScene = 0; //0-好友，1-朋友圈

    private static final int THUMB_SIZE = 150;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it.
     */
    private Dialog mHeadDialog;
    private AppComponent mAppComponent;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_condition;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        entity = getIntent().getParcelableExtra("h5Entity");

        // Created once here; every share request goes through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        tvTilte.setText(entity.getTitle());
        tvShare.setText(entity.getRightFunction());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        StringBuilder urlBuilder = new StringBuilder(entity.getWebpageUrl() + "appid=" + entity.getId());
        entity.setWebpageUrl(urlBuilder.toString());
        LogUtils.debugInfo("dev001 开始加载页面：" + urlBuilder);

        webView.loadUrl(urlBuilder.toString());
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                handleRightItemFunction();
                break;
        }
    }

    private void handleRightItemFunction() {
        // Event id 10011 opens another H5ServiceActivity on the sign-in rules page; any other id
        // leads to the share dialog, but only when WeChat is found.
        if (entity.getEventId() == 10011) {
            Intent intent = new Intent(H5ServiceActivity.this, H5ServiceActivity.class);
            intent.putExtra("h5Entity", new H5Entity(getString(R.string.text_signin_rule), "", "https://service.example/csb/html/signinRules?"));
            startActivity(intent);
        } else {
            if (isWeChatAppInstalled()) {
                showShareDialog();
            }
        }
    }

    private void showShareDialog() {
        final LayoutInflater inflater = this.getLayoutInflater();
        final View shareView = inflater.inflate(R.layout.layout_share_wx_invitation, null);

        mHeadDialog = new MyDialog(this, shareView, R.style.dialog, false, false, false);
        mHeadDialog.show();

        //关闭
        shareView.findViewById(R.id.option_cancel).setOnClickListener(v -> mHeadDialog.dismiss());
        //分享微信好友
        shareView.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            // Each button dismisses the dialog, then sets the scene before sharing, because
            // shareWebToWX reads mTargetScene when it builds the request.
            mTargetScene = 0;
            shareWebToWX();
        });
        //分享微信朋友圈
        shareView.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            mTargetScene = 1;
            shareWebToWX();
        });


        mHeadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    private boolean isWeChatAppInstalled() {
        // Tries the SDK check first, then scans installed packages for "com.tencent.mm" ignoring
        // case; if neither finds it, the user is asked to install WeChat and false is returned.
        IWXAPI mWXapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (mWXapi.isWXAppInstalled()) {
            return true;
        } else {
            List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    String packageName = packages.get(i).packageName;
                    if (packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        showMessage("请安装微信后重试");
        return false;
    }

    private void shareWebToWX() {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = entity.getWebpageUrl() + "&fromApp=1";

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = entity.getHeader();
        msg.description = entity.getDescription();

        //小图
        if ("evaluate".equals(entity.getTag())) {
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.override(THUMB_SIZE, THUMB_SIZE);
            builder.apply(options);
            builder.load(entity.getLogo().split(",")[0]).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    msg.thumbData = Util.bmpToByteArray(resource, false);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");//唯一标识
                    req.message = msg;
                    req.scene = mTargetScene;//分享目标场景
                    api.sendReq(req);
                }
            });
        } else {
            // Other tags use the bundled share logo, scaled to 150×150 and sent at once.
            Bitmap logo_share = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(logo_share, THUMB_SIZE, THUMB_SIZE, true);
            logo_share.recycle();// 内存回收
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");//唯一标识
            req.message = msg;
            req.scene = mTargetScene;//分享目标场景
            api.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // Puts the current millisecond count after the type, so "webpage" becomes "webpage"
        // followed by digits; a null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // The WebView is destroyed after the default back handling; the back button in the title
        // bar takes this same path through onViewClick.
        super.onBackPressed();
        webView.destroy();
    }
}
