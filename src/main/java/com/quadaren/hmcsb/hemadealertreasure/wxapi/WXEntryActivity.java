/*
 * Receives callbacks that the WeChat SDK routes to this activity and rebroadcasts the results on
 * EventBus under string tags. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp. onResp reads the stored "sharePage" preference to choose a
 * share tag, posts the outcome, and then finishes the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI          api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.debugInfo("jnn微信回调成功", "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest callback delivered
        // to this already-running instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.debugInfo("jnn微信回调:" + req );
    }

    @Override
    public void onResp(BaseResp resp) {
        // The empty default means no page was recorded, which sends a successful share to the
        // generic "share" tag.
        String sharePage = (String) SharedPreferencesUtils.
                getParam(WXEntryActivity.this, "sharePage", "");
        LogUtils.debugInfo("tag", "微信回调响应码：" + resp.errCode + "  " + resp.errStr);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == 1) {//1是登录传回来的
                    //不同应用在用户点击授权后都会收到 SendAuth.Resp 回调，用户可通过 Resp code 返回的临时票据，向微信开放平台获取 access token，再通过 access token 获取微信用户的 openid，微信用户相关信息等权益。
                    final SendAuth.Resp re = (SendAuth.Resp) resp;
                    // The block after the switch posts this same code again under "wxLogin", so
                    // one successful type-1 response yields two events.
                    EventBus.getDefault().post(re.code, "wallet_authorization");
                } else {
                    // Example: ERR_OK with a type other than 1 and "funnyText" stored posts true
                    // only to "funnyText"; any other stored value posts true to "share".
                    if (!TextUtils.isEmpty(sharePage) && sharePage.equals("funnyText")) {
                        LogUtils.debugInfo("tag", "车讯分享成功");
                        EventBus.getDefault().post(true, "funnyText");
                    } else {
                        //公共分享
                        EventBus.getDefault().post(true, "share");
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                // For type-1 responses the failure branches post nothing; for every other type,
                // each non-OK code posts false to "share".
                if (resp.getType() != 1) {
                    EventBus.getDefault().post(false, "share");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://认证失败
                if (resp.getType() != 1) {
                    EventBus.getDefault().post(false, "share");
                }
                break;
            case BaseResp.ErrCode.ERR_COMM://一般错误
                if (resp.getType() != 1) {
                    EventBus.getDefault().post(false, "share");
                }
                break;
            default:
                if (resp.getType() != 1) {
                    EventBus.getDefault().post(false, "share");
                }
                break;
        }
        // Runs after the switch for every type-1 response, whatever its errCode; the cast assumes
        // such responses are SendAuth.Resp.
        if(resp.getType()==1){//1是登录传回来的
            LogUtils.debugInfo("微信登录返回信息:"+resp.toString());
            //不同应用在用户点击授权后都会收到 SendAuth.Resp 回调，用户可通过 Resp code 返回的临时票据，向微信开放平台获取 access token，再通过 access token 获取微信用户的 openid，微信用户相关信息等权益。
            SendAuth.Resp re = (SendAuth.Resp) resp;
            if(resp.errCode==BaseResp.ErrCode.ERR_OK) {
                LogUtils.debugInfo("WX授权成功");
                EventBus.getDefault().post(re.code,"wxLogin");
            }else{
                LogUtils.debugInfo("WX取消授权");
            }
            String wallet_code = re.code;
        }
        // Closes the activity after each response, so it does not stay open once the SDK returns.
        finish();
    }

}
