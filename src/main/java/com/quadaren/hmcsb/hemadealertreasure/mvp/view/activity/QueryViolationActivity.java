/*
 * Collects plate, frame number, engine number and car type, can upload photos of the two
 * driving-licence pages to OSS, and sends all of it to the presenter as a
 * QueryViolationParamsBean. initData builds the OSS client and asks for the province short names
 * that fill the province picker. A picked photo comes back in onActivityResult and its upload is
 * recorded by object key in mUploadTargets. The OSS callbacks, which run off the main thread, use
 * that map to tell which page finished and post their UI work with runOnUiThread. The confirm
 * button is disabled during a query and re-enabled by both the success and the failure callback.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerViolationComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.ViolationDetailsActivity;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * <p>违章查询</p>
 * A car is described by its plate (province short name + the rest), frame number, engine number
 * and type; photos of the driving licence's two pages may be uploaded. The query's answer opens
 * the violation list (ViolationDetailsActivity); the bar's right text opens the cars queried
 * before.
 */
public class QueryViolationActivity extends BaseActivity<QueryViolationPresenter> implements QueryViolationContract.View,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    /**
     * Photo-picker request codes, also stored as the values of mUploadTargets to tell the front
     * page from the back page.
     */
    private static final int REQUEST_FRONT = 160;
    private static final int REQUEST_BACK = 162;
    /**
     * Prefix joined with the object key to form the image URL stored and shown after an upload.
     */
    private static final String OSS_URL = "https://sample-bucket.oss.example/";
    /** carType values: 1 小型汽车, 2 大型汽车. */
    private static final String[] CAR_TYPES = {"小型汽车", "大型汽车"};

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvCarType;
    TextView tvProvince;
    EditText etChoiceNumber1;
    EditText etChoiceNumber2;
    EditText etChoiceNumber3;
    TextView tvConfirm;
    ImageView ivHome;
    ImageView ivDeputyHome;

    @Inject
    ImageLoader imageLoader;

    /**
     * Starts at 1 to match the first label that initData shows.
     */
    private int mCarType = 1;
    /**
     * Null until getProvinceListSuccess runs; the province tap asks for the list again while it is
     * null or empty.
     */
    private List<String> mProvinces;
    /**
     * Null until the matching upload succeeds and sent as is, so a query without photos carries
     * null URLs.
     */
    private String mFrontUrl;
    private String mBackUrl;
    /**
     * A concurrent map, because OSS callbacks remove entries off the main thread while
     * onActivityResult adds them on it.
     */
    private final Map<String, Integer> mUploadTargets = new ConcurrentHashMap<>();
    private OssService mOssService;
    private QueryViolationParamsBean mParams;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerViolationComponent.builder()
                .appComponent(appComponent)
                .queryViolationModule(new QueryViolationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_query_violation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("违章查询");
        tvRight.setText("查询记录");
        tvCarType.setText(CAR_TYPES[0]);
        OSSCredentialProvider credentialProvider = new CustomOSSAuthCredentialsProvider(this,
                "https://api.example/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connection and socket timeouts, at most 5 parallel requests, and up to 2
        // retries per failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        mOssService = new OssService(new OSSClient(this, "https://oss-cn-hangzhou.aliyuncs.com",
                credentialProvider, conf), "sample-bucket");
        // The list arrives in getProvinceListSuccess.
        mPresenter.getProvince();
    }

    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, IllegalCarSearchHistoryActivity.class));
                break;
            case R.id.tv_car_type:
                new AlertDialog.Builder(this).setTitle("车辆类型")
                        .setItems(CAR_TYPES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dialog index 0 gives carType 1 and index 1 gives 2.
                                mCarType = which + 1;
                                tvCarType.setText(CAR_TYPES[which]);
                            }
                        }).show();
                break;
            case R.id.tv_province:
                // With no provinces yet the tap only asks for them again; the user has to tap
                // again once they arrive.
                if (mProvinces == null || mProvinces.isEmpty()) {
                    mPresenter.getProvince();
                    return;
                }
                // A final copy, so the click handler picks from the same array the dialog shows.
                final String[] items = mProvinces.toArray(new String[0]);
                new AlertDialog.Builder(this).setTitle("车牌省份")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvProvince.setText(items[which]);
                            }
                        }).show();
                break;
            case R.id.tv_upload:
                new AlertDialog.Builder(this).setTitle("上传行驶证")
                        .setItems(new String[]{"行驶证正页", "行驶证副页"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request code carries the chosen page back to
                                // onActivityResult.
                                PhotoUtils.openPicActivity(QueryViolationActivity.this, which == 0 ? REQUEST_FRONT : REQUEST_BACK);
                            }
                        }).show();
                break;
            case R.id.tv_confirm:
                query();
                break;
        }
    }

    private void query() {
        String province = tvProvince.getText().toString().trim();
        // All three numbers are upper-cased, so both the plate check and the presenter see
        // capitals.
        String plate = etChoiceNumber1.getText().toString().trim().toUpperCase();
        String frame = etChoiceNumber2.getText().toString().trim().toUpperCase();
        String engine = etChoiceNumber3.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(province)) {
            showMessage("请选择车牌省份");
            return;
        }
        // The rest of a plate is a letter and 5 (or 6 for new-energy cars) letters or digits.
        if (!plate.matches("^[A-Z][A-Z0-9]{5,6}$")) {
            showMessage("请输入正确的车牌号");
            return;
        }
        if (TextUtils.isEmpty(frame)) {
            showMessage("请输入车架号");
            return;
        }
        if (TextUtils.isEmpty(engine)) {
            showMessage("请输入发动机号");
            return;
        }
        // Kept in a field so getViolationListSuccess can pass the same parameters on to the list
        // page; paging starts at 0 with 10 results.
        mParams = new QueryViolationParamsBean();
        mParams.setLicensePlate(province + plate);
        mParams.setCarFrame(frame);
        mParams.setEngineNumber(engine);
        mParams.setCarType(mCarType);
        mParams.setLicenseFrontUrl(mFrontUrl);
        mParams.setLicenseBackUrl(mBackUrl);
        mParams.setStart(0);
        mParams.setSize(10);
        // Turned back on by getViolationListSuccess or getViolationListFailed.
        tvConfirm.setEnabled(false);
        mPresenter.queryViolation(mParams);
    }

    @Override
    public void getProvinceListSuccess(List<String> data) {
        mProvinces = data;
        // A default province is picked only while the field is empty, so a later refresh keeps the
        // user's choice.
        if (data != null && !data.isEmpty() && TextUtils.isEmpty(tvProvince.getText())) {
            tvProvince.setText(data.get(0));
        }
    }

    @Override
    public void getViolationListSuccess(ViolationListBean data) {
        tvConfirm.setEnabled(true);
        Intent intent = new Intent(this, ViolationDetailsActivity.class);
        intent.putExtra("MAP_KEY_VIOLATION", mParams);
        intent.putExtra("MAP_KEY_VIOLATION_LIST", data);
        startActivity(intent);
    }

    @Override
    public void createOrderSuccess(HttpResponse<ViolationOrderBean> data) {
    }

    @Override
    public void getViolationListFailed() {
        tvConfirm.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content URI are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        if (requestCode == REQUEST_FRONT || requestCode == REQUEST_BACK) {
            String path = PhotoUtils.getPath(this, data.getData());
            if (TextUtils.isEmpty(path)) return;
            // A random UUID keeps the keys unique, so two uploads, even of the same page, never
            // share a map entry.
            String objectKey = "root/" + DateUtils.getCurrentDate(this) + "/" + UUID.randomUUID() + ".png";
            // The request code stored here decides in onSuccess which URL field and preview the
            // upload goes to.
            mUploadTargets.put(objectKey, requestCode);
            mOssService.asyncPutImage(objectKey, path, this, this);
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Runs off the main thread; the URL and target are worked out here and the view work is
        // posted to the UI thread.
        final String url = OSS_URL + request.getObjectKey();
        // Every upload registers its key in onActivityResult before asyncPutImage.
        final int target = mUploadTargets.remove(request.getObjectKey());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView view;
                // Any target other than REQUEST_FRONT counts as the back page.
                if (target == REQUEST_FRONT) {
                    mFrontUrl = url;
                    view = ivHome;
                } else {
                    mBackUrl = url;
                    view = ivDeputyHome;
                }
                imageLoader.loadImage(QueryViolationActivity.this, ImageConfigImpl.builder().url(url).imageView(view).build());
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Removing the entry leaves only uploads still in flight in the map; the page's URL field
        // keeps any earlier value.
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

    public Activity getActivity() {
        return this;
    }
}
