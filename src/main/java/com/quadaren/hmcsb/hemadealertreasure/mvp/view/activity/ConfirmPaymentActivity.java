/*
 * Shows the amount due for an order and starts a WeChat payment for it. initData reads orderId,
 * money and priviousPage from the launching intent. The pay button asks the presenter to prepare
 * the payment; when the presenter answers through updateUI with a payInfo entry, the signed
 * request goes to WXPayUtils, but only if WeChat is found. The outcome returns as a payResult
 * event. The activity then either closes back to the order detail or opens OrderDetailsActivity,
 * which is also where the back button and the back key lead.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateOrderList;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerConfirmOrderComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ConfirmOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.wxapi.WXPayUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConfirmPaymentActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    /**
     * orderId stays -1 when the intent carries none, and onViewClick then refuses to pay.
     */
    int orderId;
    /**
     * Holds the last prepay response; getEventBus reads its busiId, so it is only meaningful after
     * updateUI has received a payInfo.
     */
    private PayInfo payInfo;
    private String priviousPage;
    TextView tvTilte;
    TextView tvMoney;
    TextView tvPayMoney;
    TextView tvPayMoney1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_payment;
    }

    /**
     * This screen reuses the confirm-order component and presenter, which is why it must implement
     * the whole ConfirmOrderContract.View even though only updateUI does anything here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText("支付");
        Intent intent = this.getIntent();
        orderId = intent.getIntExtra("orderId", -1);
        // All three labels show the amount with two decimals: 1999.5 becomes ¥1999.50, and a
        // missing extra shows ¥0.00. String.format uses the default locale, so the decimal
        // separator may be a comma.
        double money = intent.getDoubleExtra("money", 0d);
        priviousPage = intent.getStringExtra("priviousPage");
        tvMoney.setText(String.format("¥%.2f", money));
        tvPayMoney.setText(String.format("¥%.2f", money));
        tvPayMoney1.setText(String.format("¥%.2f", money));
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backAction();
                break;
            case R.id.tv_pay:
                // No prepay request is sent without a real order id.
                if (orderId < 0) return;
                mPresenter.prePayMoney(orderId);
                break;
        }
    }

    /**
     * Opens OrderDetailsActivity with isSuccess false and finishes, rather than returning to
     * whichever screen launched this one.
     */
    public void backAction(){
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("MAP_KEY_ORDER_ID", orderId);
        intent.putExtra("isSuccess", false);
        startActivity(intent);
        finish();
    }

    /**
     * Releasing the back key triggers backAction and is consumed; other keys behave as usual.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        backAction();
        return true;
    }

    @Override
    public void handleCarInfo(Car car) {

    }

    @Override
    public void handleResult(Integer integer) {

    }

    @Override
    public void updateUI(Map<String, Object> map) {
        // Maps without a payInfo entry are ignored.
        if (map.containsKey("payInfo")) {
            payInfo = (PayInfo) map.get("payInfo");

            // When WeChat is absent, isWeChatAppInstalled has already shown a message and no
            // payment starts.
            if (isWeChatAppInstalled()){
                // The package value is the fixed string "Sign=WXPay". All other fields come from
                // the server's prepay response, and the partner id is the merchant id.
                new WXPayUtils.WXPayBuilder()
                    .setAppId(payInfo.getAppid())
                    .setPrepayId(payInfo.getPrepay_id())
                    .setNonceStr(payInfo.getNonce_str())
                    .setPackageValue("Sign=WXPay")
                    .setTimeStamp(payInfo.getTimestamp())
                    .setSign(payInfo.getSign())
                    .setPartnerId(payInfo.getMch_id())
                    .build()
                    .toWXPayNotSign(ConfirmPaymentActivity.this);
            }
        }
    }


    // 判断系统是否安装了微信
    private boolean isWeChatAppInstalled(){
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        // Returns at once when the WeChat SDK reports the app as present.
        if (api.isWXAppInstalled())
            return true;
        // Get all apps of device
        List<PackageInfo> packageInfos = this.getPackageManager().getInstalledPackages(0);
        // Falls back to scanning the installed packages for com.tencent.mm, returning on the first
        // case-insensitive match.
        if (packageInfos != null) {
            // loop all apps, find com.tencent.mm(WeChat) and return true
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }
        // Reached only when both checks fail, so this message is the user's only feedback that
        // payment did not start.
        showMessage("请安装微信后重试");
        return false;
    }

    /**
     * Receives the payment outcome posted under the tag payResult. When the previous page is
     * "orderDetail", it finishes; on success it first posts an UpdateOrderList with tag
     * updateDetail and the order's busiId so that screen can refresh. From any other page it opens
     * OrderDetailsActivity with isSuccess false, whatever the outcome.
     */
    @Subscriber(tag = "payResult")
    public void getEventBus(boolean isPaySuccess){
        if (priviousPage.equals("orderDetail")) {
            if (isPaySuccess){
                EventBus.getDefault().post(new UpdateOrderList("updateDetail",payInfo.getBusiId()));
            }
            finish();
            return;
        }
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("MAP_KEY_ORDER_ID",orderId);
        intent.putExtra("isSuccess", false);
        startActivity(intent);
        finish();
    }
}
