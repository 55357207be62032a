/*
 * Reads the stored user id, registers the app with the WeChat SDK and wires the back arrow and two
 * share buttons to one listener. Both share buttons call share with a different scene; share
 * builds a web-page message whose link ends in inviteUserId and the id, adds a small PNG thumbnail
 * of the logo and hands the request to WeChat.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * <p>邀请好友</p>
 * Shares a registration page carrying the user's id as "inviteUserId" to a WeChat chat or to
 * Moments; whoever registers through it is recorded as invited by this user.
 */
public class InvitationActivity extends BaseActivity {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String INVITE_URL = "https://portal.example/html/invite?";
    /**
     * Side in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    TextView tvTitle;
    TextView tvInviteDesc;

    private IWXAPI mApi;
    /**
     * Read once in initData; 0 when no "uId" is stored, which then goes into the link as
     * inviteUserId=0.
     */
    private int mUId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvInviteDesc = findViewById(R.id.tv_invite_desc);
        tvTitle.setText("邀请好友");
        tvInviteDesc.setText("邀请好友注册车商助手，一起高效卖车");
        mUId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        // createWXAPI and registerApp run before any click, so share can always use mApi.
        mApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mApi.registerApp(WX_APP_ID);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener for three views, dispatched by view id; other ids do nothing.
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_share_friend:
                        share(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case R.id.tv_share_moments:
                        share(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_share_friend).setOnClickListener(listener);
        findViewById(R.id.tv_share_moments).setOnClickListener(listener);
    }

    private void share(int scene) {
        // Checked first, so nothing is written to preferences when WeChat is missing.
        if (!mApi.isWXAppInstalled()) {
            ArmsUtils.makeText(this, "您还未安装微信客户端");
            return;
        }
        // Records this page under "sharePage" before the request leaves.
        SharedPreferencesUtils.setParam(this, "sharePage", "invitation");
        WXWebpageObject webpage = new WXWebpageObject();
        // A stored user id of 42 makes the link end in "inviteUserId=42".
        webpage.webpageUrl = INVITE_URL + "inviteUserId=" + mUId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "邀请您加入车商助手";
        msg.description = "车商专属的卖车工具，注册即可使用";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_share);
        // If the logo cannot be decoded, the message goes out without a thumbnail.
        if (bmp != null) {
            // Scaled to 150x150 whatever its aspect ratio; the quality 100 has no effect on PNG,
            // which is lossless.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each share's transaction string differ, so WeChat's reply can be
        // matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mApi.sendReq(req);
    }
}
