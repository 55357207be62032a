/*
 * Receives WeChat SDK callbacks for payments and shares and reports each outcome as a boolean on
 * EventBus. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which calls onReq or
 * onResp. onResp sorts the response by type, posts under "payResult" or "share", and finishes the
 * activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mellania.mvpbase.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI         api;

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
        // Keeps getIntent pointing at the newest callback when the running instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.debugInfo("jnn微信回调:" + req );
    }


    @Override
    public void onResp(BaseResp resp) {
        LogUtils.debugInfo("jnn微信回调成功","resp=？" + resp);
        // Payment responses are identified by type; every other type is treated as a share result.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            // Zero is ERR_OK; any other code, such as user cancel, logs the code and posts false
            // to "payResult".
            if (resp.errCode == 0) {
                EventBus.getDefault().post(true, "payResult");
            }else {
                Log.e("java", "onResp: " + resp.errCode);
                EventBus.getDefault().post(false, "payResult");
            }
            finish();

        }
        else {
            // Every non-OK code, including unknown ones handled by default, posts false to
            // "share"; only ERR_OK posts true.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(true,"share");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    EventBus.getDefault().post(false, "share");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://认证失败
                    EventBus.getDefault().post(false, "share");
                    break;
                case BaseResp.ErrCode.ERR_COMM://一般错误
                    EventBus.getDefault().post(false, "share");
                    break;
                default:
                    EventBus.getDefault().post(false, "share");
                    break;
            }
            finish();
        }
    }

}
