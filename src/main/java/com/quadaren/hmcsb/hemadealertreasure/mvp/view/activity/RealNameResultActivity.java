/*
 * Shows the current user's real-name check outcome. setupActivityComponent injects the presenter,
 * and initData sets the title and asks the presenter for the user's details. setUserInfo, part of
 * the contract this activity implements, fills in the name and ID number and then styles the
 * message, status icon and right-hand button according to the status. The right-hand button leads
 * either to AuthenResultActivity after a confirm dialog or to RealnameActivity with the user
 * attached, and both paths close this screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerRealNameResultComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealNameResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealNameResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class RealNameResultActivity extends BaseActivity<RealNameResultPresenter>
        implements UserContract.RealnameResult {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * mImageLoader and mAppComponent are filled in setupActivityComponent and resources in
     * initData, so each is null before its call.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private Resources resources;
    /**
     * Null until setUserInfo runs; onViewClick reads it when the right-hand button is tapped.
     */
    private User mUser;
    private int mAuditType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection sets mPresenter here, before initData uses it.
        DaggerRealNameResultComponent.builder()
                .appComponent(appComponent)
                .realNameResultModule(new RealNameResultModule(this))
                .build().inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_realname_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // resources is kept because setUserInfo needs it for the message text colours.
        resources = getResources();
        tvTitle.setText(R.string.text_realname_authen);
        mPresenter.currentUserDetail();
    }

    @Override
    public void setUserInfo(User user) {
        this.mUser = user;
        tvName.setText(user.getName());
        tvIdCard.setText(user.getIdCardNo());

        // Example: status 3 shows the failure message, the failed icon and the re-authenticate
        // button, while any value outside 1 to 3 hides all three.
        switch (user.getRealNameStatus()) {
            case 1://审核中
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_checking_bg_color);
                tvMessage.setTextColor(resources.getColor(R.color.authen_result_checking_font_color));
                tvMessage.setText(R.string.text_authen_result_checking_tips);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 2://审核通过
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_success);
                tvRight.setVisibility(View.GONE);
                break;
            case 3://审核失败
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_failed_bg_color);
                tvMessage.setTextColor(resources.getColor(R.color.authen_result_failed_font_color));
                tvMessage.setText(R.string.text_realname_failed_reason);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_failed);
                tvRight.setVisibility(View.VISIBLE);
                // Only this branch makes tvRight visible; every other branch hides it.
                tvRight.setText(getString(R.string.text_reauthen));
                break;
            default:
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClick(View view) {
        // intent stays null except in the RealnameActivity branch.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right://重新认证
                // The choice here depends on getAuditStatus, a different getter from the
                // getRealNameStatus that chose the layout above.
                if (mUser.getAuditStatus() == 3) {
                    MyDialog.createCancelAndConfirmDialog(this, R.string.dialog_content_authen_failed, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            ArmsUtils.startActivity(AuthenResultActivity.class);
                            // finish runs right after the next screen starts, so going back skips
                            // this result page.
                            finish();
                        }
                    });
                } else {
                    // The user is passed as an extra, so User must be Parcelable or Serializable
                    // for this putExtra call.
                    intent = new Intent(this, RealnameActivity.class);
                    intent.putExtra("user", mUser);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 99 closes this screen, whatever the request code.
        if (resultCode == 99) {
            finish();
        }
    }

    @Override
    public void handleException(HttpResponse httpResponse) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
