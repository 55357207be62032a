/*
 * Collects a certification application as a dealer or an agent and sends it through the presenter.
 * The form can be pre-filled from an optional passed-in user. Two dialogs set the type and the
 * business scope, the city comes back from a picker screen, and the card and shop photos are
 * picked from the gallery and uploaded to OSS before their public URLs are kept. onActivityResult
 * starts each upload and records in mUploadTargets which picture its object key is for. The OSS
 * callbacks switch to the UI thread before storing the URL and showing the image. commit checks
 * the form in a fixed order and builds the DTO; the presenter then answers through
 * updateAuthenStatus on success or handleException on failure.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerAuthenComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.AuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenPresenter;

import org.simple.eventbus.EventBus;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>车商认证页面</p>
 * Type 0 is a dealer (商家: shop name, address and door photo required), type 1 an agent
 * (经纪人). Name, business scope, city and a business-card photo are always required. Photos are
 * uploaded to OSS first and their URLs go into the application. "user" (optional) pre-fills the
 * form for a re-application.
 */
public class AuthenActivity extends BaseActivity<AuthenPresenter> implements UserContract.Authen,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    /**
     * Request codes tell apart the three results handled in onActivityResult; the card and
     * shop-photo codes are also stored per upload, so the finished URL goes to the right picture.
     */
    private static final int REQUEST_CITY = 101;
    private static final int REQUEST_CARD = 160;
    private static final int REQUEST_SHOP_PHOTO = 162;
    /**
     * onSuccess builds a finished upload's public URL by appending its object key to this prefix.
     */
    private static final String OSS_URL = "https://sample-bucket.oss.example/";

    FrameLayout mOptionsContainer;
    ImageView ivack;
    TextView tvTitle;
    EditText etName;
    TextView tvType;
    ConstraintLayout mLayoutContent;
    TextView tvScope;
    TextView tvCity;
    ConstraintLayout mLayoutShop;
    EditText etShopName;
    EditText etShopAddress;
    ImageView ivCard;
    LinearLayout mLayoutShopPhoto;
    ImageView ivShopPhoto;
    TextView tv_authen_commit;

    /**
     * A TYPES index is the value kept in mType. A SCOPES index plus one is the scope code, e.g.
     * the second label (index 1) becomes code 2.
     */
    private static final String[] TYPES = {"商家", "经纪人"};
    private static final String[] SCOPES = {"二手车", "新车", "二手车+新车"};

    /** 0 商家, 1 经纪人; -1 not chosen. */
    private int mType = -1;
    /** 经营范围 1二手车 2新车 3二手车加新车; 0 not chosen. */
    private int mManagementType;
    /**
     * Set either from the passed-in user or from the city picker; commit refuses to send while it
     * is empty.
     */
    private String mCityCode;
    /**
     * The card and shop-photo URLs come either from the passed-in user or from a finished upload;
     * commit requires the card URL for both types and the shop URL only for type 0.
     */
    private String mCardUrl;
    private String mShopPhotoUrl;
    /** Which picture each running upload (by object key) is for. */
    private final Map<String, Integer> mUploadTargets = new ConcurrentHashMap<>();
    /**
     * Built in initData and used by onActivityResult to start uploads.
     */
    private OssService mOssService;
    /**
     * Taken from the app component in setupActivityComponent; loadImage depends on it being set.
     */
    private ImageLoader mImageLoader;

    /**
     * Builds the Dagger component with a module holding this view, which injects the presenter,
     * and keeps the app-wide image loader for loadImage.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthenComponent.builder()
                .appComponent(appComponent)
                .authenModule(new AuthenModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_authen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_authen);
        mOssService = initOSS("https://oss-cn-hangzhou.aliyuncs.com", "sample-bucket");
        // The "user" extra is optional; without it the form starts empty, with mType -1 and scope
        // 0, so commit first asks for a type.
        User user = getIntent().getParcelableExtra("user");
        if (user != null) {
            fillUser(user);
        }
        // Runs in both cases, so that with no type chosen the shop rows start hidden (mType -1 is
        // not 0).
        updateTypeViews();
    }

    private void fillUser(User user) {
        etName.setText(user.getName());
        // Taken without a range check: a value outside 0..1 leaves the type label unset, and
        // commit treats any non-negative value other than 0 like an agent.
        mType = user.getCertApplyType();
        int managementType = user.getManagementType();
        // Only codes 1..3 are kept, so SCOPES[managementType - 1] stays in range; e.g. 3 shows the
        // third label, while 0 leaves the scope unchosen and commit asks for it.
        if (managementType >= 1 && managementType <= 3) {
            mManagementType = managementType;
            tvScope.setText(SCOPES[managementType - 1]);
        }
        mCityCode = user.getCityCode();
        tvCity.setText(user.getCity());
        mCardUrl = user.getBusinessCard();
        loadImage(ivCard, mCardUrl);
        ShopInfo shopInfo = user.getUserShop();
        // With shop info, the shop name, address and door photo all come from it; without it, only
        // the shop name is taken from the user itself.
        if (shopInfo != null) {
            etShopName.setText(shopInfo.getShopName());
            etShopAddress.setText(shopInfo.getAddr());
            mShopPhotoUrl = shopInfo.getShopPhoto();
            loadImage(ivShopPhoto, mShopPhotoUrl);
        } else {
            etShopName.setText(user.getShopName());
        }
    }

    private void loadImage(ImageView view, String url) {
        // Null or empty URLs are skipped, so a user without a stored photo leaves the image view
        // as laid out.
        if (!TextUtils.isEmpty(url)) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().imageView(view).url(url).build());
        }
    }

    private void updateTypeViews() {
        if (mType >= 0 && mType < TYPES.length) {
            tvType.setText(TYPES[mType]);
        }
        // Only dealers describe their shop.
        int shop = mType == 0 ? View.VISIBLE : View.GONE;
        mLayoutShop.setVisibility(shop);
        mLayoutShopPhoto.setVisibility(shop);
    }

    /**
     * The custom provider fetches the OSS credentials from a service endpoint. Connect and socket
     * timeouts are 15 s, at most 5 requests run at once, and a failed request is retried up to 2
     * times.
     */
    public OssService initOSS(String endpoint, String bucketName) {
        OSSCredentialProvider credentialProvider = new CustomOSSAuthCredentialsProvider(this,
                "https://api.example/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(this, endpoint, credentialProvider, conf);
        return new OssService(oss, bucketName);
    }

    /**
     * Routes taps by view id: the two dialogs change the type and the scope in place, while the
     * city and the photos come back later through onActivityResult.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type:
                new AlertDialog.Builder(this).setTitle("认证类型")
                        .setItems(TYPES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row, which is the same as the TYPES index,
                                // so mType becomes 0 or 1; updateTypeViews then shows or hides the
                                // shop rows.
                                mType = which;
                                updateTypeViews();
                            }
                        }).show();
                break;
            case R.id.tv_scope:
                new AlertDialog.Builder(this).setTitle("经营范围")
                        .setItems(SCOPES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Maps dialog rows 0..2 to the scope codes 1..3.
                                mManagementType = which + 1;
                                tvScope.setText(SCOPES[which]);
                            }
                        }).show();
                break;
            case R.id.tv_city:
                startActivityForResult(new Intent(this, SelectProvinceAcitivity.class), REQUEST_CITY);
                break;
            case R.id.iv_card:
                PhotoUtils.openPicActivity(this, REQUEST_CARD);
                break;
            case R.id.iv_shop_photo:
                PhotoUtils.openPicActivity(this, REQUEST_SHOP_PHOTO);
                break;
            case R.id.tv_authen_commit:
                commit();
                break;
        }
    }

    /**
     * The checks run in a fixed order: type, name, scope, city, card, then for dealers the shop
     * name, address and door photo. Only the first missing item is reported; e.g. a dealer with
     * neither an address nor a photo sees only the address prompt.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        if (mType < 0) {
            showMessage("请选择认证类型");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        if (mManagementType == 0) {
            showMessage("请选择经营范围");
            return;
        }
        if (TextUtils.isEmpty(mCityCode)) {
            showMessage("请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(mCardUrl)) {
            showMessage("请上传名片");
            return;
        }
        // Dealers are sent with the eight-argument DTO, which includes the shop fields; agents use
        // the five-argument one. Type and scope go as strings, e.g. "0" and "3".
        AuthenInfoDto dto;
        if (mType == 0) {
            String shopName = etShopName.getText().toString().trim();
            String address = etShopAddress.getText().toString().trim();
            if (TextUtils.isEmpty(shopName)) {
                showMessage("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showMessage("请输入店铺地址");
                return;
            }
            if (TextUtils.isEmpty(mShopPhotoUrl)) {
                showMessage("请上传门头照");
                return;
            }
            dto = new AuthenInfoDto(String.valueOf(mType), name, mCityCode, String.valueOf(mManagementType),
                    mCardUrl, mShopPhotoUrl, shopName, address);
        } else {
            dto = new AuthenInfoDto(String.valueOf(mType), name, mCityCode, String.valueOf(mManagementType),
                    mCardUrl);
        }
        // Disabled until the presenter answers, which stops a second submit. handleException
        // enables it again; on success the screen finishes.
        tv_authen_commit.setEnabled(false);
        mPresenter.certApply(dto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_CITY:
                City city = data.getParcelableExtra(SelectProvinceAcitivity.SELECT_CITY_KEY);
                if (city != null) {
                    mCityCode = city.getCityCode();
                    tvCity.setText(city.getShortName());
                }
                break;
            case REQUEST_CARD:
            case REQUEST_SHOP_PHOTO:
                // Both photo codes share this path; only the stored request code later decides
                // which URL field the upload fills.
                if (data.getData() == null) return;
                String path = PhotoUtils.getPath(this, data.getData());
                if (TextUtils.isEmpty(path)) return;
                // The key joins "root/", the current date text and a random UUID, and always ends
                // in ".png". The UUID keeps keys distinct, so two uploads running at once get
                // separate entries in mUploadTargets.
                String objectKey = "root/" + DateUtils.getCurrentDate(this) + "/" + UUID.randomUUID() + ".png";
                // Stored before the upload starts, so the completion callback can find its target.
                mUploadTargets.put(objectKey, requestCode);
                // This activity serves as both the completion and the progress callback.
                mOssService.asyncPutImage(objectKey, path, this, this);
                break;
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        final String url = OSS_URL + request.getObjectKey();
        // Looks up the upload's target and drops the entry. REQUEST_CARD fills the card; any other
        // code fills the shop photo.
        final int target = mUploadTargets.remove(request.getObjectKey());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (target == REQUEST_CARD) {
                    mCardUrl = url;
                    loadImage(ivCard, url);
                } else {
                    mShopPhotoUrl = url;
                    loadImage(ivShopPhoto, url);
                }
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Only a message is shown. The picture keeps its previous URL, if it had one, and picking
        // again starts a new upload.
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
    public void updateAuthenStatus() {
        // Listeners refresh the user; MainActivity reads the new business scope from it.
        EventBus.getDefault().post(mManagementType, "authenCommit");
        // Opens the result screen with showNext set, then reports result code 99 to the caller and
        // closes this form.
        Intent intent = new Intent(this, AuthenResultActivity.class);
        intent.putExtra("showNext", true);
        startActivity(intent);
        setResult(99);
        finish();
    }

    @Override
    public void handleException(int result, String info) {
        // Re-enables the submit button so the user can correct the form and send again; the
        // server's message is shown only when it is non-empty.
        tv_authen_commit.setEnabled(true);
        if (!TextUtils.isEmpty(info)) {
            showMessage(info);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
