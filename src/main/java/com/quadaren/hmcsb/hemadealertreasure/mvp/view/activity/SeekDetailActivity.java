/*
 * Shows one car request passed in by the caller and lets the user cancel or republish it. initData
 * shows the passed data at once and then asks the presenter for details. showSeekInfo fills the
 * views and uses the status and remaining days to decide which action the single button offers,
 * recording that choice in mCanCancel. onViewClick sends the chosen action, and the presenter
 * answers through handleReCommit, handleCancelResult, or handleException. handleQueryResult
 * re-enables the button.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSeekDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekDetailPresenter;

import java.text.DecimalFormat;

/**
 * <p>寻车详情</p>
 * Shows one of the user's car requests ("SeekFor"). Status 1 is running (until it expires), 2
 * found, 3 cancelled: a running request can be cancelled, an expired or cancelled one published
 * again. Either change closes the page with RESULT_OK so the list reloads.
 */
public class SeekDetailActivity extends BaseActivity<SeekDetailPresenter> implements CarContract.SeekDetail {

    TextView tvTitle;
    TextView tvSelectBrand;
    TextView tvCarLocation;
    TextView tvSellPrice;
    TextView tvSelectColor;
    TextView tvSelectInsideColor;
    TextView etCarDescribtion;
    Button btnPublicCar;
    TextView labelCreateTime;
    TextView tvCreateTime;
    TextView labelCancelTime;
    TextView tvCancelTime;
    TextView labelSeekOrder;
    TextView tvSeekOrder;

    /**
     * Set in initData; both actions use its id.
     */
    private NewCar mSeek;
    /**
     * Set by showSeekInfo and read on click to choose cancel over republish.
     */
    private boolean mCanCancel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSeekDetailComponent.builder()
                .appComponent(appComponent)
                .seekDetailModule(new SeekDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_seek_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("寻车详情");
        // Without the extra there is nothing to show or act on, so the page closes at once.
        mSeek = getIntent().getParcelableExtra("SeekFor");
        if (mSeek == null) {
            finish();
            return;
        }
        showSeekInfo(mSeek);
        // The passed data is drawn first, so the page has content while the detail request runs.
        mPresenter.getCarPurchaseInfoDetail(mSeek.getId());
    }

    @Override
    public void showSeekInfo(NewCar car) {
        // Brand, series, and model are joined with single spaces, skipping empty parts. For
        // example, brand "A", an empty series, and model "C" give "A C".
        StringBuilder title = new StringBuilder();
        appendPart(title, car.getBrandName());
        appendPart(title, car.getSeriesName());
        appendPart(title, car.getModelName());
        tvSelectBrand.setText(title.toString());
        // The province is shown when present; the city is the fallback only when the province is
        // empty.
        tvCarLocation.setText(TextUtils.isEmpty(car.getSaleProvince()) ? orEmpty(car.getCity()) : car.getSaleProvince());
        // A price of 0 or less shows nothing. Otherwise the price keeps up to two decimals with
        // trailing zeros dropped, so 12.5 shows as 12.5万 and 10.0 as 10万.
        tvSellPrice.setText(car.getSellPrice() > 0 ? new DecimalFormat("0.##").format(car.getSellPrice()) + "万" : "");
        tvSelectColor.setText(orEmpty(car.getOutColor()));
        tvSelectInsideColor.setText(orEmpty(car.getInnerColor()));
        // The special requirement takes precedence, and the remark is the fallback.
        etCarDescribtion.setText(TextUtils.isEmpty(car.getSpecialRequirement()) ? orEmpty(car.getRemark()) : car.getSpecialRequirement());
        tvCreateTime.setText(orEmpty(car.getCreateTime()));
        // The order number row appears only when an order number exists.
        boolean hasOrder = !TextUtils.isEmpty(car.getOrderNo());
        labelSeekOrder.setVisibility(hasOrder ? View.VISIBLE : View.GONE);
        tvSeekOrder.setVisibility(hasOrder ? View.VISIBLE : View.GONE);
        tvSeekOrder.setText(orEmpty(car.getOrderNo()));

        int status = car.getStatus();
        boolean cancelled = status == 3;
        labelCancelTime.setVisibility(cancelled ? View.VISIBLE : View.GONE);
        tvCancelTime.setVisibility(cancelled ? View.VISIBLE : View.GONE);
        tvCancelTime.setText(orEmpty(car.getCancelTime()));
        // Status 1 with days remaining offers cancel. Status 1 with no days left, or status 3,
        // offers republish; for example, status 1 with remainDays 0 shows 重新发布. Any other status
        // hides the button.
        if (status == 1 && car.getRemainDays() > 0) {
            mCanCancel = true;
            btnPublicCar.setVisibility(View.VISIBLE);
            btnPublicCar.setText("取消寻车");
        } else if (status == 1 || status == 3) {
            mCanCancel = false;
            btnPublicCar.setVisibility(View.VISIBLE);
            btnPublicCar.setText("重新发布");
        } else {
            btnPublicCar.setVisibility(View.GONE);
        }
    }

    private static void appendPart(StringBuilder builder, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (builder.length() > 0) builder.append(" ");
            builder.append(part);
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_public_car:
                // The button stays disabled until a handler runs, so a second tap cannot send a
                // second request.
                btnPublicCar.setEnabled(false);
                if (mCanCancel) {
                    mPresenter.cancelCarPurchase(mSeek.getId());
                } else {
                    mPresenter.resubmitCarPurchase(mSeek.getId());
                }
                break;
        }
    }

    @Override
    public void handleReCommit(HttpResponse response) {
        showMessage("寻车已重新发布");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleCancelResult(HttpResponse response) {
        showMessage("寻车已取消");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleQueryResult() {
        // Re-enables the action button once the detail query returns.
        btnPublicCar.setEnabled(true);
    }

    @Override
    public void handleException(HttpResponse response) {
        btnPublicCar.setEnabled(true);
        // A null response or empty message still re-enables the button but shows nothing.
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
