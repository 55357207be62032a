/*
 * Collects a shop-certification request: the user picks a position in the shop and a licence
 * and/or agreement photo, and each photo is uploaded to OSS as soon as the picker returns. The
 * presenter then receives the photo URLs. mUploadTargets maps each upload key to its request code,
 * so the OSS callbacks know which photo slot to fill; they may arrive off the main thread, hence
 * runOnUiThread. mLicenseUrl and mAgreementUrl are all the submit reads, and a slot gets a URL
 * only after a successful upload. When the presenter reports success, updateShopAuthenStatus posts
 * an event, opens the result screen and finishes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerShopAuthenComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShopAuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenPresenter;

import org.simple.eventbus.EventBus;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>店铺认证页面</p>
 * The position in the shop (1 业务员, 2 老板) and at least one of business licence and rental
 * agreement photos are required. Each photo is uploaded to OSS when picked and can be removed
 * again.
 */
public class ShopAuthenActivity extends BaseActivity<ShopAuthenPresenter> implements UserContract.ShopAuthen,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    /**
     * Request codes for the photo picker; they also serve as the slot tags in mUploadTargets.
     */
    private static final int REQUEST_LICENSE = 160;
    private static final int REQUEST_AGREEMENT = 162;
    private static final String OSS_URL = "https://sample-bucket.oss.example/";
    /**
     * The chosen index plus one is the position code sent: index 0 sends 1, and index 1 sends 2.
     */
    private static final String[] JOBS = {"业务员", "老板"};

    FrameLayout mOptionsContainer;
    ImageView ivack;
    TextView tvTitle;
    TextView tvShopJob;
    ImageView ivBusinessLicense;
    ImageView ivRemoveLicense;
    ImageView ivRentalAgreement;
    ImageView ivRemoveAgreement;
    TextView tv_authen_commit;

    /** 1 业务员, 2 老板; 0 not chosen. */
    private int mShopPosition;
    private String mLicenseUrl;
    private String mAgreementUrl;
    /**
     * Concurrent because onActivityResult adds keys on the main thread while the OSS callbacks
     * remove them, possibly from other threads.
     */
    private final Map<String, Integer> mUploadTargets = new ConcurrentHashMap<>();
    private OssService mOssService;
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopAuthenComponent.builder()
                .appComponent(appComponent)
                .shopAuthenModule(new ShopAuthenModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_authen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_shop_authen);
        OSSCredentialProvider credentialProvider = new CustomOSSAuthCredentialsProvider(this,
                "https://api.example/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, up to 5 parallel requests and 2 retries per
        // failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        mOssService = new OssService(new OSSClient(this, "https://oss-cn-hangzhou.aliyuncs.com",
                credentialProvider, conf), "sample-bucket");
        // Both URLs are null at this point, so this clears both slots and hides the remove
        // buttons.
        updatePhotos();
    }

    private void updatePhotos() {
        ivRemoveLicense.setVisibility(TextUtils.isEmpty(mLicenseUrl) ? View.GONE : View.VISIBLE);
        ivRemoveAgreement.setVisibility(TextUtils.isEmpty(mAgreementUrl) ? View.GONE : View.VISIBLE);
        showPhoto(ivBusinessLicense, mLicenseUrl);
        showPhoto(ivRentalAgreement, mAgreementUrl);
    }

    private void showPhoto(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing the drawable makes a removed photo disappear instead of leaving the old
            // image in place.
            view.setImageDrawable(null);
        } else {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().imageView(view).url(url).build());
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_job:
                new AlertDialog.Builder(this).setTitle("店内职位")
                        .setItems(JOBS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mShopPosition = which + 1;
                                tvShopJob.setText(JOBS[which]);
                            }
                        }).show();
                break;
            case R.id.iv_business_license:
                PhotoUtils.openPicActivity(this, REQUEST_LICENSE);
                break;
            case R.id.iv_rental_agreement:
                PhotoUtils.openPicActivity(this, REQUEST_AGREEMENT);
                break;
            case R.id.iv_remove_license:
                // Only the local URL is dropped; nothing here touches the uploaded object.
                mLicenseUrl = null;
                updatePhotos();
                break;
            case R.id.iv_remove_agreement:
                mAgreementUrl = null;
                updatePhotos();
                break;
            case R.id.tv_authen_commit:
                if (mShopPosition == 0) {
                    showMessage("请选择店内职位");
                    return;
                }
                // Either photo is enough on its own; the request is blocked only when both are
                // missing.
                if (TextUtils.isEmpty(mLicenseUrl) && TextUtils.isEmpty(mAgreementUrl)) {
                    showMessage("请上传营业执照或租赁协议");
                    return;
                }
                // Disabled to block a second submit while the request runs. handleException
                // enables it again, and on success the screen finishes.
                tv_authen_commit.setEnabled(false);
                // The position goes as a string, a missing photo goes as null, and the last field
                // is always null.
                mPresenter.shopCertApply(new ShopAuthenInfoDto(String.valueOf(mShopPosition),
                        mLicenseUrl, mAgreementUrl, null));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, is ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        if (requestCode == REQUEST_LICENSE || requestCode == REQUEST_AGREEMENT) {
            String path = PhotoUtils.getPath(this, data.getData());
            if (TextUtils.isEmpty(path)) return;
            // The random UUID under a date folder makes each pick's key unique, so picking the
            // same file twice never overwrites an earlier object.
            String objectKey = "root/" + DateUtils.getCurrentDate(this) + "/" + UUID.randomUUID() + ".png";
            mUploadTargets.put(objectKey, requestCode);
            mOssService.asyncPutImage(objectKey, path, this, this);
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The public URL is the fixed prefix followed by the object key.
        final String url = OSS_URL + request.getObjectKey();
        // Every upload registers its key in onActivityResult before asyncPutImage.
        final int target = mUploadTargets.remove(request.getObjectKey());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any tag other than REQUEST_LICENSE fills the agreement slot. A later upload for
                // the same slot replaces the earlier URL; if two uploads overlap, the one that
                // finishes last wins.
                if (target == REQUEST_LICENSE) {
                    mLicenseUrl = url;
                } else {
                    mAgreementUrl = url;
                }
                updatePhotos();
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The key is dropped so failed uploads do not pile up in the map; the slot keeps the URL
        // it had before.
        mUploadTargets.remove(request.getObjectKey());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage("图片上传失败，请重新上传");
            }
        });
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public void updateShopAuthenStatus() {
        // Posts 1 under the "shopAuthenCommit" tag before leaving, so listeners are told while
        // this activity is still alive.
        EventBus.getDefault().post(1, "shopAuthenCommit");
        ArmsUtils.startActivity(ShopAuthenResultActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleException(HttpResponse response) {
        // The submit button is re-enabled so the user can try again after an error.
        tv_authen_commit.setEnabled(true);
        if (response != null) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
