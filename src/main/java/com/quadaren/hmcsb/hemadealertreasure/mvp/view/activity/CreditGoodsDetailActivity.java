/*
 * Shows one points-store item and lets the user redeem it. start() puts the item in the intent,
 * and initData reads it back, inflates a header that depends on the goods type, binds the views
 * and asks the presenter for fresh details. Those details come back through getGoodsDetail, which
 * fills the views. The exchange button branches on goods type: type 1 redeems at once, type 2
 * opens an address dialog and type 3 opens a phone dialog. Both dialogs write the entered data
 * into the item's remark before calling exchangeGoods, and onSuccess broadcasts an
 * "exchange_goods" event and closes the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMyCreditComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditGoodsPresenter;

import java.util.List;

import butterknife.BindView;

import org.simple.eventbus.EventBus;

public class CreditGoodsDetailActivity extends BaseActivity<CreditGoodsPresenter> implements CreditContract.CreditList {
    /**
     * Assigned by CreditGoodsDetailActivity_ViewBinding; initData chooses which header layout this
     * stub inflates.
     */
    @BindView(R.id.layout_header)
    ViewStub layoutHeader;
    /**
     * Only assigned when the goods type is not 2, so it stays null for the goods-style header.
     */
    TextView tvTitle;
    private TextView tvName;
    private TextView tvPrice;
    private ImageView ivIcon;
    private TextView tvContent;
    private BaseDialog mGoodsDialog;
    private BaseDialog mPhoneDialog;
    private boolean isInflated;
    /**
     * Assigned when the phone dialog is first built and read later by that dialog's submit
     * listener.
     */
    private EditText etPhone;
    private InputMethodManager imm;
    /**
     * Starts as the intent extra and is replaced by the server copy in getGoodsDetail when that
     * copy is non-null; the dialogs also overwrite its remark.
     */
    private PointsGoods goods;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    /**
     * Gets the image loader and input method manager, then injects through the Dagger component,
     * which sets the mPresenter used by initData and the click handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        DaggerMyCreditComponent
                .builder()
                .appComponent(appComponent)//请将appComponent注入给我
                .myCreditModule(new MyCreditModule(this))
                .build()
                .inject(this);
    }

    /**
     * A null item shows a toast and opens nothing. The "goods" key must match the one initData
     * reads with getSerializableExtra, so PointsGoods travels as a Serializable extra.
     */
    public static void start(Context context, PointsGoods goods) {
        if (null == goods) {
            ArmsUtils.toastText(context.getString(R.string.text_credit_goods_info_error));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("goods", goods);
        intent.setClass(context, CreditGoodsDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_credit_goods_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goods = (PointsGoods) getIntent().getSerializableExtra("goods");
        // The layout resource is set before the stub becomes visible because a ViewStub inflates
        // on that change. tv_title can only be found after that inflation.
        if (goods.getGoodsType() != 2) {
            layoutHeader.setLayoutResource(R.layout.score_detail_header_coupon);
            layoutHeader.setVisibility(View.VISIBLE);
            tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText(getString(R.string.text_credit_detail_title));
        } else {
            layoutHeader.setLayoutResource(R.layout.score_detail_header_good);
            layoutHeader.setVisibility(View.VISIBLE);
        }
        // Runs for either header, so both header layouts must contain iv_back or findViewById
        // returns null here.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditGoodsDetailActivity.this.finish();
            }
        });
        tvName = findViewById(R.id.credit_goods_name_tv);
        tvPrice = findViewById(R.id.credit_goods_price_tv);
        ivIcon = findViewById(R.id.iv_goods_icon);
        tvContent = findViewById(R.id.credit_goods_desc_content);
        // Asks the server for details by id; the result comes back in getGoodsDetail.
        mPresenter.getGoodsDetail(goods.getId());
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void onNetworkError(String errorMsg) {
        // A null message falls back to the generic query-failed text.
        if (null == errorMsg) {
            showMessage(getString(R.string.text_query_failed));
        } else {
            showMessage(errorMsg);
        }
    }

    @Override
    public void getPointsGoodsList(List<PointsGoods> list, int totalCount) {

    }

    /**
     * Ignores the code, posts true under the "exchange_goods" tag so EventBus subscribers to that
     * tag can react, and then closes this screen.
     */
    @Override
    public void onSuccess(int code) {
        showMessage("兑换成功");
        EventBus.getDefault().post(true, "exchange_goods");
        CreditGoodsDetailActivity.this.finish();
    }

    @Override
    public void getGoodsDetail(PointsGoods good) {
        // If the server returns nothing, the intent copy is kept so the views are still filled.
        if (null != good) {
            this.goods = good;
        }
        tvName.setText(this.goods.getGoodsName());
        // The cost is formatted into a string resource, and the mipmap image is shown both when
        // loading fails and when the url is missing.
        tvPrice.setText(String.format(getString(R.string.text_consume_some_scores), this.goods.getCost()));
        tvContent.setText(this.goods.getRemark());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(this.goods.getPic())
                .imageView(ivIcon)
                .errorPic(R.mipmap.credit_goods)
                .fallback(R.mipmap.credit_goods)
                .build());
    }

    /**
     * Reached through the ViewBinding's debouncing listener. FastClickUtils adds a second guard,
     * and goods types other than 1, 2 and 3 do nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.credit_goods_goto_exchange:
                if (!FastClickUtils.isNoFastClick())
                    return;
                if (null == goods)
                    return;
                switch (goods.getGoodsType()) {
                    case 1:
                        mPresenter.exchangeGoods(goods.getId(), goods.getRemark());
                        break;
                    case 2:
                        showGoodsDialog();
                        break;
                    case 3:
                        showTelephoneDialog();
                        break;
                }
                break;
        }
    }

    /**
     * Built on the first call only and reused afterwards, so text the user typed stays in the
     * fields between openings.
     */
    private void showGoodsDialog() {
        if (null == mGoodsDialog) {
            mGoodsDialog = new BaseDialog(this, R.layout.dialog_goods_exchange);
            mGoodsDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = (LinearLayout) mGoodsDialog.findViewById(R.id.ll_layout);
            mGoodsDialog.setCanceledOnTouchOutside(layout);
            EditText etPhone = (EditText) mGoodsDialog.findViewById(R.id.dialog_phone_edit);
            EditText etName = (EditText) mGoodsDialog.findViewById(R.id.dialog_receive_name_et);
            EditText etNo = (EditText) mGoodsDialog.findViewById(R.id.dialog_code_et);
            EditText etAdress = (EditText) mGoodsDialog.findViewById(R.id.dialog_address_et);
            TextView tvSubmit = (TextView) mGoodsDialog.findViewById(R.id.dialog_submit);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phone = etPhone.getText().toString();
                    String name = etName.getText().toString();
                    String code = etNo.getText().toString();
                    String address = etAdress.getText().toString();
                    // Checks run in order phone, name, postal code, address; the first empty field
                    // shows a prompt and stops the submit.
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        showMessage("请输入收货人");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showMessage("请输入邮政编码");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        showMessage("请输入收货地址");
                        return;
                    }
                    // Only the first digit is checked: "13912345678" passes and "0755123" is
                    // rejected. substring(0, 1) cannot fail here because empty input was rejected
                    // above.
                    if (!"1".equals(phone.substring(0, 1))) {
                        showMessage("请输入正确的手机号");
                        return;
                    }
                    // The remark becomes four newline-terminated lines (name, phone, code,
                    // address) and is sent as the exchange remark.
                    goods.setRemark(name + "\n" + phone + "\n" + code + "\n" + address + "\n");
                    mPresenter.exchangeGoods(goods.getId(), goods.getRemark());
                    // Dismisses as soon as the request is sent; the result arrives later in
                    // onSuccess or one of the error callbacks.
                    mGoodsDialog.dismiss();
                }
            });
            TextView tvCancle = (TextView) mGoodsDialog.findViewById(R.id.tv_cancel);
            tvCancle.requestLayout();
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGoodsDialog.dismiss();
                }
            });
        }
        mGoodsDialog.show();
    }

    /**
     * Built once like the goods dialog, but it collects only a phone number.
     */
    private void showTelephoneDialog() {
        if (null == mPhoneDialog) {
            mPhoneDialog = new BaseDialog(this, R.layout.dialog_add_phone);
            mPhoneDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = (LinearLayout) mPhoneDialog.findViewById(R.id.ll_layout);
            mPhoneDialog.setCanceledOnTouchOutside(layout);
            etPhone = (EditText) mPhoneDialog.findViewById(R.id.dialog_phone_edit);
            TextView tvTitle = (TextView) mPhoneDialog.findViewById(R.id.tv_title);
            TextView tvSubmit = (TextView) mPhoneDialog.findViewById(R.id.dialog_phone_submit);
            tvTitle.setText(R.string.text_goods_exchange_phone_input);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("请输入手机号");
                        return;
                    }
                    // Same prefix check as the address dialog; empty input was already rejected,
                    // so substring is in range.
                    if (!"1".equals(phone.substring(0, 1))) {
                        showMessage("请输入正确的手机号");
                        return;
                    }
                    // For this type the remark sent to the server is just the phone number.
                    goods.setRemark(phone);
                    mPresenter.exchangeGoods(goods.getId(), goods.getRemark());
                    mPhoneDialog.dismiss();
                }
            });
            TextView tvCancle = (TextView) mPhoneDialog.findViewById(R.id.tv_cancel);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPhoneDialog.dismiss();
                }
            });
        }
        mPhoneDialog.show();
    }
}
