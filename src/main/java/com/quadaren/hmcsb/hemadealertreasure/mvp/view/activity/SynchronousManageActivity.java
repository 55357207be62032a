/*
 * Shows one car's sync state and lets the user act on it. initData fills the card from the Car
 * parcel in the intent, and setBindStatus and setSynStatus turn the numeric bind and copy codes
 * into a label, a color and arrow visibility. A tap on the status or arrow either opens the
 * account or car-type screen for a result, or asks the presenter to copy the car. copyCarSuccess
 * then marks the car as syncing and chains queryCarRelInfo, whose success in the base class syncs
 * the car onward. Backing out posts an event so the sync list reloads.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.http.GlideImageLoader;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class SynchronousManageActivity extends SynchronousBaseActivity {

    private int count;
    /**
     * Logged-in user taken from the app component extras under "user"; it stays null when that key
     * is absent.
     */
    private User mUser;
    private Activity mActivity;
    private AppComponent mAppComponent;
    private String message;

    private Integer platformCarId;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_car_image)
    RoundImageView ivCarImage;
    @BindView(R.id.iv_real)
    ImageView ivReal;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_authen)
    TextView tvAuthen;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_platform_logo)
    ImageView ivPlatformLogo;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_synchronous_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //获取用户信息
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }


        mActivity = this;

        tvTitle.setText("同步管理");

        // The car comes as a parcelable under MAP_KEY_SYN_CAR. Without it the method returns after
        // setting the title, so every card view keeps its layout state.
        synchronousCar = getIntent().getParcelableExtra("MAP_KEY_SYN_CAR");
        LogUtils.debugInfo("同步车辆信息：" + synchronousCar);
        if (synchronousCar == null) return;

        if (synchronousCar.isPicRealFlag()) {

            ivReal.setVisibility(View.VISIBLE);

        } else {

            ivReal.setVisibility(View.GONE);

        }

        String gmtCreat = synchronousCar.getGmtCreat();
        tvDate.setText(DateUtils.getDisplayDate(gmtCreat));

        tvTitle1.setText(synchronousCar.getBrandName() + " " + synchronousCar.getSeriesName() + " " + synchronousCar.getModelName());

        // Builds the subtitle as license date, then " | " and the mileage text, then " | " and the
        // province and city, which is dropped when the city is empty.
        String licenseTime = synchronousCar.getLicenseTime();
        StringBuilder date = new StringBuilder();
        date.append(DateUtils.formatLicenseDate(licenseTime));
        date.append(" | ").append(String.format(getString(R.string.text_mileage), synchronousCar.getMileage()));

        String city = synchronousCar.getCity();
        if (!TextUtils.isEmpty(city)) {
            date.append(" | ");
            date.append(StringUtils.formatProvinceCity(city));
        }


        tvDate1.setText(date.toString());

        //设置图片
        String picUrl = synchronousCar.getPicUrls();
        // picUrls is a comma-separated list, and only its first entry is loaded as the cover; a
        // value without a comma gives a one-element array holding the whole string.
        String[] split = picUrl.split(",");
        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.displayImage(this, split[0], ivCarImage);

        double price = synchronousCar.getDealerPrice();
        // A price of exactly 0 leaves the text empty; any other value is formatted with the
        // pattern 0.00 and followed by 万, the ten-thousand unit.
        tvPrice.setText((price == 0) ? "" : NumberUtil.formatDoubleValue(price, "0.00") + "万");

        // The bind status picks the label first; only a bound car (status 2) goes on to the
        // copy-status label.
        setBindStatus(synchronousCar.getBindStatus());

        // Source type 3 shows only the platform tag. Any other source gets the seller-type tag and
        // the real-name tag instead, and user types other than 2, 3 and 4 leave tvAuthen as the
        // layout has it.
        int sourceType = synchronousCar.getSourceType();
        if (sourceType != 3) {
            int userType = synchronousCar.getUserType();
            switch (userType) {
                case 2:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_agent);
                    break;
                case 3:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_dealer);
                    break;
                case 4:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_authen_dealer);
                    break;
            }

            // User status 2 shows the real-name tag; every other value hides it.
            if (synchronousCar.getUserStatus() == 2) {
                tvRealName.setVisibility(View.VISIBLE);
            } else {
                tvRealName.setVisibility(View.GONE);
            }
        } else {

            tvPlatform.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Maps the bind code (0 pending, 1 binding, 2 bound, 3 failed, 4 unbound, as listed in the
     * click handler) to the status label. Codes 0 and 4 share the bind prompt and its color, and
     * any other code leaves the label and arrow untouched.
     */
    private void setBindStatus(int status) {

        Resources resources = getResources();
        switch (status) {

            case 0:
            case 4:

                tvStatus.setText("去绑定平台");
                tvStatus.setTextColor(resources.getColor(R.color.bind_status4));
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvStatus.setText("绑定中");
                tvStatus.setTextColor(resources.getColor(R.color.bind_status1));
                ivMore.setVisibility(View.GONE);
                break;
            case 2:

                // For a bound car the copy status decides the label, so a later setSynStatus call
                // alone can change it.
                setSynStatus(synchronousCar.getCopyStatus());
                break;
            case 3:
                tvStatus.setText("绑定失败");
                tvStatus.setTextColor(resources.getColor(R.color.bind_status3));
                ivMore.setVisibility(View.VISIBLE);
                break;

        }

    }


    /**
     * Maps the copy code (0 not synced, 1 syncing, 2 synced, 3 failed) to label, color and arrow.
     * It is called from setBindStatus, after a copy request succeeds, and after the car-type
     * screen returns. For code 3 the text depends on the error type: 1 wrong account password, 2
     * missing car type, 3 not enough coins, anything else a generic failure. In that case the
     * arrow keeps its previous visibility.
     */
    private void setSynStatus(int status) {

        Resources resources = getResources();
        switch (status) {
            case 0:
                tvStatus.setText("去同步");
                tvStatus.setTextColor(resources.getColor(R.color.synchronous_status0));
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvStatus.setText("同步中");
                tvStatus.setTextColor(resources.getColor(R.color.synchronous_status1));
                ivMore.setVisibility(View.GONE);
                break;
            case 2:
                //0:未同步  1：同步中 2：已同步 3：同步失败
                tvStatus.setText(synchronousCar.isReCopy() ? "同步成功,点击重新同步" : "同步成功");
                tvStatus.setTextColor(resources.getColor(R.color.synchronous_status2));
                ivMore.setVisibility(View.GONE);
                break;
            case 3:

                int errType = synchronousCar.getCopyErrType();
                switch (errType) {

                    case 1:
                        tvStatus.setText("账号密码错误");
                        break;
                    case 2:
                        tvStatus.setText("缺少车辆种类填写");
                        break;
                    case 3:
                        tvStatus.setText("华夏币不足，点击重新同步");
                        break;
                    default:
                        tvStatus.setText("同步失败，点击重新同步");
                        break;


                }

                tvStatus.setTextColor(resources.getColor(R.color.synchronous_status3));

                break;

        }
    }


    /**
     * Back taps go through onBackPressed so the list-refresh event is posted; the status text and
     * the arrow share one path.
     */
    @OnClick({R.id.iv_back, R.id.tv_status, R.id.iv_more})
    public void onClick_Bnife(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_status:
            case R.id.iv_more:


                // When FastClickUtils reports a quick repeat, the tap returns here, before the
                // controls are disabled, so they stay as they were.
                if (!FastClickUtils.isNoFastClick())
                    return;
                // Both controls are disabled here until the started action returns or fails, or
                // the tap turns out to start nothing.
                tvStatus.setEnabled(false);
                ivMore.setEnabled(false);

                /*0 待绑定 1绑定中 2已绑定 3绑定失败 4解绑成功*/
                int bindStatus = synchronousCar.getBindStatus();

                // Bind codes 0, 3 and 4 open account binding, code 1 only re-enables the controls,
                // and code 2 branches on the copy status.
                switch (bindStatus) {
                    case 0:
                    case 3:
                    case 4:


                        //点击绑定平台
                        Intent intent = new Intent(this, AccountManageActivity.class);
                        intent.putExtra("REVIOUS_PAGE", "syn");
                        // Request code 20 brings the account screen's result back to
                        // onActivityResult.
                        startActivityForResult(intent, 20);


                        break;

                    case 1:
                        enableStatusControls();
                        break;
                    case 2:

                        /*0:未同步  1：同步中 2：已同步 3：同步失败*/
                        if (synchronousCar.getCopyStatus() == 0) {
                            // A car not yet synced starts a copy: the dialog is shown, and the
                            // request carries the copy id, car id, bound account, the last chosen
                            // car type if there is one, and copy status 1. The answer comes back
                            // in copyCarSuccess or operateFailed.
                            mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                            CopyCarParamsBean params = new CopyCarParamsBean();
                            // A copy id of 0 is sent as null, not as 0.
                            params.setId(synchronousCar.getCopyId() == 0 ? null : synchronousCar.getCopyId());
                            params.setCarId(synchronousCar.getId());
                            params.setBindAccountId(synchronousCar.getBindAccountId());

                            // A car type of 0 means none was chosen before, so the field is left
                            // unset.
                            if (synchronousCar.getSelectCarType() != 0) {
                                //选择上次的车辆类型
                                params.setSelectCarType(synchronousCar.getSelectCarType());

                            }
                            params.setCopyStatus(1);
                            mPresenter.copyCar(params);


                        } else if (synchronousCar.getCopyStatus() == 3) {

                            // For a failed sync, the error type picks the retry: 1 rebinds the
                            // account (request 20), 2 reopens the car-type choice with the car
                            // (request 21), and any other type resends the same copy request.
                            int errorType = synchronousCar.getCopyErrType();
                            if (errorType == 1) {
                                //重新绑定账号
                                Intent intent2 = new Intent(this, AccountManageActivity.class);
                                intent2.putExtra("REVIOUS_PAGE", "syn");
                                startActivityForResult(intent2, 20);


                            } else if (errorType == 2) {
                                //选择车辆类型重新同步
                                Intent choiceCar = new Intent(this, ChoiceCarTypeActivity.class);
                                choiceCar.putExtra("MAP_KEY_SYN_CAR", synchronousCar);
                                choiceCar.putExtra("REVIOUS_PAGE", "syn");
                                startActivityForResult(choiceCar, 21);

                            } else {

                                //华夏币不足或其他失败,重新同步

                                mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                                CopyCarParamsBean params = new CopyCarParamsBean();
                                params.setId(synchronousCar.getCopyId() == 0 ? null : synchronousCar.getCopyId());
                                params.setCarId(synchronousCar.getId());
                                params.setBindAccountId(synchronousCar.getBindAccountId());
                                if (synchronousCar.getSelectCarType() != 0) {
                                    //选择上次的车辆类型
                                    params.setSelectCarType(synchronousCar.getSelectCarType());

                                }
                                params.setCopyStatus(1);
                                mPresenter.copyCar(params);

                            }

                        } else if (synchronousCar.getCopyStatus() == 2) {

                            // A car that is already synced is resent only when reCopy is set;
                            // otherwise the tap ends and the controls come back.
                            if (synchronousCar.isReCopy()) {
                                mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                                CopyCarParamsBean params = new CopyCarParamsBean();
                                params.setId(synchronousCar.getCopyId() == 0 ? null : synchronousCar.getCopyId());
                                params.setCarId(synchronousCar.getId());
                                params.setBindAccountId(synchronousCar.getBindAccountId());
                                if (synchronousCar.getSelectCarType() != 0) {
                                    //选择上次的车辆类型
                                    params.setSelectCarType(synchronousCar.getSelectCarType());

                                }
                                params.setCopyStatus(1);
                                mPresenter.copyCar(params);

                            } else {
                                enableStatusControls();
                            }

                        } else {
                            // Copy status 1 (syncing) or any other unlisted code only re-enables
                            // the controls.
                            enableStatusControls();
                        }
                        break;


                }


                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Posts "updateAll" before leaving so that a subscriber can reload the sync list.
        EventBus.getDefault().post(new UpdateCarSynList("updateAll"));
        super.onBackPressed();
    }

    @Override
    public void copyCarSuccess(CopyCarParamsBean copyCarParamsBean) {
        LogUtils.debugInfo("更新车辆信息后的同步记录id:" + copyCarParamsBean.toString());
        super.copyCarSuccess(copyCarParamsBean);
        // The car is marked as syncing right away. The returned id is stored as both the car's id
        // and its copy id, so a later copy request sends that id in both fields. The relation
        // lookup then uses the bound account, model and color, and its result is handled by
        // queryCarRelInfoSuccess in the base class.
        synchronousCar.setCopyStatus(1);
        setSynStatus(1);
        synchronousCar.setId(copyCarParamsBean.getId());
        synchronousCar.setCopyId(copyCarParamsBean.getId());
        mPresenter.queryCarRelInfo(synchronousCar.getBindAccountId(), synchronousCar.getModelId(), synchronousCar.getColor());

    }


    @Override
    public void operateFailed() {
        // Besides closing the dialog, this re-enables the status controls, which the tap that sent
        // the request had disabled.
        WeiboDialogUtils.closeDialog(mCommitDialog);
        enableStatusControls();
    }

    private void enableStatusControls() {
        tvStatus.setEnabled(true);
        ivMore.setEnabled(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The controls come back on every return, cancel included, because the tap that opened the
        // screen disabled them.
        enableStatusControls();
        // Only RESULT_OK with isSuccess true changes the label: code 20 shows binding (bind code
        // 1), and code 21 shows syncing (copy code 1).
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 20:
                    //绑定账号返回
                    boolean isSuccess = data.getBooleanExtra("isSuccess", false);

                    if (isSuccess) {
                        setBindStatus(1);
                    }


                    break;
                case 21:
                    //选择车辆类型返回
                    boolean isSuccess1 = data.getBooleanExtra("isSuccess", false);
                    if (isSuccess1) {

                        setSynStatus(1);


                    }
                    break;


            }


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }

}
