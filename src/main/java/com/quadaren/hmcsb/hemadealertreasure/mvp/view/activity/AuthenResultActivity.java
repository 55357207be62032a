/*
 * Shows the current user's certification request and its audit result, and can send the user on to
 * re-apply or to the next certification step. The presenter is injected and the image loader is
 * taken in setupActivityComponent. initData sets the title, reads the showNext extra and asks the
 * presenter for the user's details. setUserInfo fills the views from a User and stores it, and
 * onViewClick later passes that stored user on when the user re-applies. Both initData and
 * setUserInfo rely on the injected presenter and the image loader.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerAuthenResultComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class AuthenResultActivity extends BaseActivity<AuthenResultPresenter> implements AuthenResultContract.View {
    TextView tvTitle;
    TextView tvRight;
    TextView tvName;
    TextView tvMessage;
    TextView tvAuthenType;
    TextView tvScope;
    TextView tvCity;
    ConstraintLayout mLayoutShop;
    TextView tvShopName;
    TextView tvShopAddress;
    FrameLayout mLayoutShopPhoto;
    ImageView ivDoorPhoto;
    ImageView ivCard;
    ImageView ivStatus;

    /**
     * Set by setUserInfo and passed on as the "user" extra when the re-apply button is tapped.
     */
    private User mUser;
    private Resources res;
    private int mAuditType;
    private ImageLoader mImageLoader;
    /**
     * Comes from the "showNext" extra; when it is true, setUserInfo may offer a dialog for the
     * next certification step.
     */
    private boolean mIsShowNext;
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this activity as the module's view, which fills
        // mPresenter.
        DaggerAuthenResultComponent
                .builder()
                .appComponent(appComponent)
                .authenResultModule(new AuthenResultModule(this))
                .build().inject(this);
        // The image loader is taken from the app component found through this context, not from
        // the component passed in.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_authen_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        res = getResources();
        tvTitle.setText(R.string.text_authen);
        // Defaults to false, so opening the screen without the extra never shows the follow-up
        // dialog.
        mIsShowNext = getIntent().getBooleanExtra("showNext", false);
        // 每次在这个页面都获取有无未做的认证
        mPresenter.currentUserDetail();
    }

    /**
     * Shows the error text as a message, and the fields keep whatever the layout already holds.
     */
    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void setUserInfo(User user) {
        mUser = user;
        // 基本信息
        tvName.setText(user.getName());
        // Any value other than 1 or 2 shows the combined scope text. For example, a value of 5
        // falls through to the default case and shows text_scope_all, just as 3 does.
        int managementType = user.getManagementType();
        // 经营范围 1二手车 2新车 3二手车加新车
        switch (managementType) {
            case 1:
                tvScope.setText(R.string.text_scope_old);
                break;
            case 2:
                tvScope.setText(R.string.text_scope_new);
                break;
            case 3:
                tvScope.setText(R.string.text_scope_all);
                break;
            default:
                tvScope.setText(R.string.text_scope_all);
                break;
        }
        tvCity.setText(user.getCity());
        // 认证类型
        int certApplyType = user.getCertApplyType();// 0商家 1督察员
        // Only types 0 and 1 are handled. Any other value leaves the type text and the visibility
        // of the shop sections as they were before.
        if (certApplyType == 0) {
            // 商家
            tvAuthenType.setText(R.string.text_dealer);
            mLayoutShop.setVisibility(View.VISIBLE);
            mLayoutShopPhoto.setVisibility(View.VISIBLE);
            ShopInfo shopInfo = user.getUserShop();
            // Without a shop record, the name falls back to the user's shop name and the address
            // becomes empty. The door photo loads only when a shop record has a non-empty photo
            // URL; otherwise that image view is left unchanged.
            tvShopName.setText(shopInfo == null ? user.getShopName() : shopInfo.getShopName());
            tvShopAddress.setText(shopInfo == null ? "" : shopInfo.getAddr());
            if (shopInfo != null) {
                String doorphoto = shopInfo.getShopPhoto();
                if (!TextUtils.isEmpty(doorphoto)) {
                    mImageLoader.loadImage(this, ImageConfigImpl.builder()
                            .imageView(ivDoorPhoto)
                            .url(doorphoto)
                            .build());
                }
            }
        } else if (certApplyType == 1) {
            // 督察员
            tvAuthenType.setText(R.string.text_agent);
            mLayoutShop.setVisibility(View.GONE);
            mLayoutShopPhoto.setVisibility(View.GONE);
        }
        // 名片
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .imageView(ivCard)
                .url(user.getBusinessCard())
                .build());
        // 认证状态
        int auditStatus = user.getAuditStatus();// 审核状态 1审核中 2已通过 3未过审
        // Every case sets the visibility of tvMessage, ivStatus and tvRight, so a repeated call
        // leaves nothing over from an earlier status. Only status 3 shows tvRight, which acts as
        // the re-apply button handled in onViewClick.
        switch (auditStatus) {
            case 1:
                // 认证中，不能再次认证
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_checking_bg_color);
                tvMessage.setTextColor(res.getColor(R.color.authen_result_checking_font_color));
                tvMessage.setText(R.string.text_authen_result_checking_tips);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 2:
                // 已通过
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_success);
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                // 重新认证
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_failed_bg_color);
                tvMessage.setTextColor(res.getColor(R.color.authen_result_failed_font_color));
                String reason = user.getAuditRemark();
                tvMessage.setText("失败原因：" + reason);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_failed);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.text_reauthen));
                break;
            case 0:
            default:
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
        }

        // The follow-up dialog is considered only when showNext is set. Any non-zero apply type
        // goes to the real-name branch, and type 0 goes to the shop branch. Confirming opens the
        // next activity and finishes this one.
        if (mIsShowNext) {
            if (user.getCertApplyType() != 0) {
                // 督察员
                int realNameStatus = mUser != null ? mUser.getRealNameStatus() : 0; // 0未认证 1已认证
                if (realNameStatus == 0) {
                    // 去认证
                    MyDialog.createCancelAndConfirmDialog(this,
                            R.string.text_cancel, R.string.text_realname_authen, R.string.dialog_content_realname,
                            new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                @Override
                                public void onConfirm() {
                                    ArmsUtils.startActivity(RealnameActivity.class);
                                    finish();
                                }
                            });
                }
            } else {
                // 商家
                ShopInfo shopInfo = mUser.getUserShop();
                // A missing shop record counts as status 0, so the shop certification dialog is
                // offered.
                int authenStatus = shopInfo != null ? shopInfo.getStatus() : 0;
                if (authenStatus == 0) {
                    // 去认证
                    MyDialog.createCancelAndConfirmDialog(this,
                            R.string.text_cancel, R.string.text_shop_authen, R.string.dialog_content_shopauthen,
                            new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                @Override
                                public void onConfirm() {
                                    ArmsUtils.startActivity(ShopAuthenActivity.class);
                                    finish();
                                }
                            });
                }
            }
        }
    }

    /**
     * Receives clicks from iv_back and tv_right; any other id falls through with no action.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Passes the stored user under the "user" key, then finishes so that going back
                // does not return to the old result.
                Intent intent = new Intent(this, AuthenActivity.class);
                intent.putExtra("user", mUser);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 99 closes this screen; every other code is ignored, whatever the
        // request code.
        if (resultCode == 99) {
            finish();
        }
    }

    /**
     * Returns the activity itself to callers of the view contract that need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
