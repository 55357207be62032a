/*
 * Shows the result of the current user's shop verification. initData sets the title, reads a
 * showNext flag from the launching Intent and asks the presenter for the user. setUserInfo, the
 * contract callback that receives the user, fills in the position, the uploaded document images
 * and a status banner chosen by the shop's status code. A failed review reveals a right-side
 * action that reopens ShopAuthenActivity with the same user. When showNext is set and the user's
 * real-name status is 0, a dialog offers to go on to RealnameActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerShopAuthenResultComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

/**
 * 类描述：审核结果
 */
public class ShopAuthenResultActivity extends BaseActivity<ShopAuthenResultPresenter> implements UserContract.ShopAuthenResult {


    /**
     * These view fields are package-visible because ShopAuthenResultActivity_ViewBinding assigns
     * them and its unbind sets them back to null.
     */
    TextView tvTitle;
    TextView tvRight;
    TextView tvMessage;
    TextView tvJob;
    TextView labelBusinessLicense;
    ImageView ivBusinessLicense;
    TextView labelRentalAgreement;
    ImageView ivRentalAgreement;
    ImageView ivStatus;
    private AppComponent mAppComponent;
    /**
     * Taken from the app component in setupActivityComponent and used for every document image
     * load in setUserInfo.
     */
    private ImageLoader mImageLoader;
    private Resources resources;
    /**
     * The last user passed to setUserInfo, stored even if it has no shop; onViewClick forwards it
     * to ShopAuthenActivity.
     */
    private User mUser;
    private int mAuditType;
    /**
     * Set from the showNext Intent extra, false when the extra is absent; it gates the real-name
     * dialog.
     */
    private boolean mIsShowNext;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id; this method does no other setup.
        return R.layout.activity_shop_authen_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-activity component with this activity as the contract view and injects
        // it, which is how mPresenter gets set.
        DaggerShopAuthenResultComponent
                .builder()
                .appComponent(appComponent)
                .shopAuthenResultModule(new ShopAuthenResultModule(this))
                .build()
                .inject(this);

        // The image loader comes from the app-wide component, not from the component built above.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader=mAppComponent.imageLoader();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        resources = getResources();
        tvTitle.setText(R.string.text_shop_authen2);

        mIsShowNext = getIntent().getBooleanExtra("showNext", false);

        // The views are filled only once this request reaches setUserInfo.
        mPresenter.currentUserDetail();
    }

    @Override
    public void setUserInfo(User user) {

        this.mUser = user;
        // With no user or no shop the method returns before touching any view and no dialog is
        // offered, although mUser has already been updated.
        if (mUser == null || mUser.getUserShop() == null) {
            return;
        }

        ShopInfo shopInfo = user.getUserShop();
        // Position 1 shows as salesman; every other value, including 0, shows as boss.
        tvJob.setText(mUser.getShopPosition() == 1 ? R.string.text_salesman : R.string.text_boss);
        String businessLicense = shopInfo.getBusinessLicense();
        String leasingAgreement = shopInfo.getLeasingAgreement();
        // When at most one document is present, only the first image slot is used. For example, an
        // empty license with an agreement URL labels that slot as the rental agreement and loads
        // the agreement into ivBusinessLicense. If both are empty, the rental-agreement label is
        // chosen and the empty agreement URL is passed to the loader.
        if (TextUtils.isEmpty(businessLicense) || TextUtils.isEmpty(leasingAgreement)) {
            labelBusinessLicense.setText(TextUtils.isEmpty(businessLicense)?R.string.label_rental_agreement:R.string.label_business_license);
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .imageView(ivBusinessLicense)
                    .url(TextUtils.isEmpty(businessLicense)?leasingAgreement:businessLicense)
                    .build());
        } else {
            // With both documents present, the second slot is made visible and each image goes
            // into its own view.
            labelRentalAgreement.setVisibility(View.VISIBLE);
            ivRentalAgreement.setVisibility(View.VISIBLE);
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .imageView(ivBusinessLicense)
                    .url(businessLicense)
                    .build());
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .imageView(ivRentalAgreement)
                    .url(leasingAgreement)
                    .build());
        }

        // Status 1 shows the checking banner, 2 the success icon, and 3 the failure banner with
        // the review remark plus the re-verify action; any other value hides all three.
        switch (shopInfo.getStatus()) {
            case 1:
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_checking_bg_color);
                tvMessage.setTextColor(resources.getColor(R.color.authen_result_checking_font_color));
                tvMessage.setText(R.string.text_shop_authen_result_checking_tips);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 2:
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_success);
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setBackgroundResource(R.color.authen_result_failed_bg_color);
                tvMessage.setTextColor(resources.getColor(R.color.authen_result_failed_font_color));
                String remark = shopInfo.getAuditRemark();
                // String concatenation shows a null remark as the text null.
                tvMessage.setText("失败原因：" + remark);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.authen_failed);
                // Only this case makes tvRight visible, so re-verification is reachable only after
                // a failed review.
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.text_reauthen));
                break;
            default:
                tvMessage.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
        }

        // The dialog is offered only when the launching screen set showNext and the real-name
        // status is 0. Confirming opens RealnameActivity and finishes this screen, so pressing
        // back does not return here.
        if (mIsShowNext && (mUser != null ? mUser.getRealNameStatus() : 0) == 0) {
            MyDialog.createCancelAndConfirmDialog(this, R.string.text_cancel,
                    R.string.text_realname_authen,R.string.dialog_content_realname,
                    new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            ArmsUtils.startActivity(RealnameActivity.class);
                            ShopAuthenResultActivity.this.finish();
                        }
                    });
        }
    }

    /**
     * Click handler that the view binding attaches to the back arrow and to tv_right.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Passes mUser under the user extra and finishes this screen, so the result page
                // is not left beneath ShopAuthenActivity.
                Intent intent = new Intent(this, ShopAuthenActivity.class);
                intent.putExtra("user", mUser);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 99 from any started activity also closes this screen; other result codes and
        // every request code are ignored.
        if (resultCode == 99) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
