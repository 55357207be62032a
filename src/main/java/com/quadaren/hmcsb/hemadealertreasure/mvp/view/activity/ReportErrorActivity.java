/*
 * Screen where a user reports a problem with one car: they must pick one of five fixed reasons,
 * may type a description and may attach up to four images, then submit. On confirm, the chosen
 * reason's index becomes errType. If images are attached, each is uploaded asynchronously through
 * an OSS client, and this activity's upload callbacks count the successes. Once every image has
 * succeeded, the callbacks join the resulting URLs and pass a CarErrInfo to the presenter. Without
 * images the CarErrInfo is sent straight away. imageList is shared by the picker result, the image
 * grid and the upload loop, and uses an empty string as the add-image slot.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.http.GlideImageLoader;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarErrInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ErrReasonBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ReportErrorActivity extends SynchronousBaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_err_info)
    EditText etErrInfo;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Reason labels in display order; a label's index plus one is the errType sent on submit, so
     * the five entries map to 1 through 5 and reordering them changes what the server receives.
     */
    private String[] errReasons = {"车型和车辆图片不符", "车辆实际不存在", "车辆与描述不符", "车商信息错误", "其他"};
    /**
     * One ErrReasonBean per label, filled in initErrReasonData; the click logic keeps at most one
     * of them marked as chosen.
     */
    private List<ErrReasonBean> errReasonList = new ArrayList<>();
    /**
     * Local paths of picked images plus, while fewer than four are picked, one trailing empty
     * string that the grid renders as the add-image cell; for example two picks give [a, b, ""].
     */
    private List<String> imageList = new ArrayList<>();
    private int carId, errType;
    /**
     * errInfo mirrors the text box on every edit; errImg collects uploaded URLs, each followed by
     * a comma, and the comma after the last one is cut off before submitting.
     */
    private String errInfo,errImg;
    private OssService ossService;
    private Dialog mWeiboDialog;
    /**
     * URLs of finished uploads, in the order their success callbacks arrive rather than grid
     * order.
     */
    private List<String> errImgList = new ArrayList<>();
    /**
     * total is the number of non-empty paths counted on confirm; count is the number of successful
     * upload callbacks since the last uploadToOSS, and the report is sent when the two match.
     */
    private int total,count;

    /**
     * Returns the layout resource the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_error;
    }

    /**
     * Reads carId from the launching intent (0 if absent), sets up the OSS client, both lists and
     * the text counter, and wires the confirm button; the bound views are already available here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("车辆报错");
        carId = getIntent().getIntExtra("carId", 0);

        initOSS();

        initErrReasonData();

        etErrInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length: typing "abc" gives (3/200), and an empty
                // box shows (0/200).
                errInfo = etErrInfo.getText().toString();
                tvCount.setText(TextUtils.isEmpty(errInfo) ? "(0/200)" : "(" + errInfo.length() + "/200)");
            }
        });

        initImageData();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // errType is reset on each tap and set from the first chosen reason, index plus
                // one; if none is chosen it stays -1 and the submit stops with a prompt.
                errType = -1;
                for (int i = 0; i < errReasonList.size(); i++) {
                    if (errReasonList.get(i).isChoice()) {
                        errType = i + 1;
                        break;
                    }
                }
                if(errType <= 0){
                    showMessage("请选择报错原因");
                    return;
                }
                // Only non-empty paths count, so the trailing add-image slot is skipped: [a, b,
                // ""] gives total 2.
                total = 0;
                //判断有无图片
                for (int i = 0; i < imageList.size(); i++) {
                    String s = imageList.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        total = total + 1;
                    }
                }

                // With images the report is sent from onSuccess after all uploads; without, it is
                // sent here, with errImg cut before its last comma, or null when errImg is null or
                // empty.
                if (total != 0) {
                    uploadToOSS();
                } else {
                    LogUtils.debugInfo("result--" + carId + "--errType-" + errType + "--errInfo" + errInfo + "-img-" + (TextUtils.isEmpty(errImg) ? null : errImg.substring(0, errImg.lastIndexOf(","))));
                    mPresenter.saveCarErrInfo(new CarErrInfo(carId, errType, errInfo, !TextUtils.isEmpty(errImg) ? errImg.substring(0, errImg.lastIndexOf(",")) : null));
                }
            }
        });
    }

    private void initOSS() {
        // onSuccess builds image URLs from the same bucket and endpoint text, so both places must
        // change together.
        ossService = initOSS("https://oss-cn-hangzhou.aliyuncs.com", "example-bucket");
    }

    //实例化OSS
    public OssService initOSS(String endpoint, String bucket) {
        CustomOSSAuthCredentialsProvider credentialProvider;
        credentialProvider = new CustomOSSAuthCredentialsProvider(getActivity(), "https://api.example/csb/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        OSSClient oss = new OSSClient(getActivity(), endpoint, credentialProvider, conf);
        // Turns on the SDK's own logging.
        OSSLog.enableLog();
        return new OssService(oss, bucket);
    }

    /**
     * Seeds imageList with the add-image slot and shows it as a three-column grid; the adapter
     * holds this same list object, so later changes to imageList appear after a notify call.
     */
    private void initImageData() {
        imageList.add(0, "");
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choice_image, imageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivDefaultImage = helper.getView(R.id.iv_default_image);
                ImageView ivImage = helper.getView(R.id.iv_image);
                ImageView ivClear = helper.getView(R.id.iv_clear);
                // An empty entry is the add-image slot: its picture and clear button are hidden.
                if (TextUtils.isEmpty(item)) {
                    ivImage.setVisibility(View.GONE);
                    ivClear.setVisibility(View.GONE);
                } else {
                    new GlideImageLoader().displayImage(mContext, item, ivImage);
                    ivImage.setVisibility(View.VISIBLE);
                    ivClear.setVisibility(View.VISIBLE);
                }

                // Every cell gets this listener, so tapping the default image in any cell opens
                // the picker.
                ivDefaultImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery();
                    }
                });

                ivClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With four entries the list may be full of images; clearing the image at
                        // position 3 just turns that entry back into the slot, e.g. [a, b, c, d]
                        // becomes [a, b, c, ""].
                        int position = helper.getLayoutPosition();
                        if (imageList.size() == 4) {
                            if (position == 3 && !TextUtils.isEmpty(imageList.get(3))) {
                                imageList.set(3, "");
                            } else {
                                // Clearing any other entry of a four-entry list drops it and
                                // appends a slot if none is left, e.g. clearing b in [a, b, c, d]
                                // gives [a, c, d, ""]; remove(item) drops the first equal path.
                                imageList.remove(item);
                                notifyItemRemoved(position);
                                //恢复到最开始的布局
                                if (!imageList.contains("")) {
                                    imageList.add("");
                                }
                            }
                        } else {
                            // Below four entries a slot already exists, so the image is only
                            // removed: clearing a in [a, b, ""] gives [b, ""].
                            imageList.remove(item);
                            notifyItemRemoved(position);
                        }
                        // Rebinding all rows updates the item each cell's listeners captured,
                        // since the rows after the removed one have shifted.
                        int size = imageList.size();
                        notifyItemRangeChanged(0, size);//重新调整item排序
                    }
                });
            }
        });
    }

    /**
     * Builds one unchosen bean per label and shows them in a vertical list whose rows act as a
     * single-choice group.
     */
    private void initErrReasonData() {
        for (int i = 0; i < errReasons.length; i++) {
            errReasonList.add(new ErrReasonBean(errReasons[i], false));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<ErrReasonBean, BaseViewHolder>(R.layout.item_err_reason, errReasonList) {
            @Override
            protected void convert(BaseViewHolder helper, ErrReasonBean item) {
                View view = helper.getView(R.id.v_underline);
                // The divider is hidden under the last row only.
                if (helper.getLayoutPosition() == errReasonList.size() - 1) {
                    //最后一个
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_err_reason, item.getErrReason());
                ImageView ivChoice = helper.getView(R.id.iv_choice);
                ivChoice.setSelected(item.isChoice());
                ivChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already chosen reason does nothing, so a choice can be
                        // changed but not cleared.
                        if (item.isChoice()) {
                            return;
                        }
                        // Clearing every bean before marking this one keeps at most one chosen,
                        // which the confirm loop relies on; the full refresh redraws every row's
                        // selection state.
                        for (int i = 0; i < errReasonList.size(); i++) {
                            errReasonList.get(i).setChoice(false);
                        }
                        item.setChoice(true);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102://摄像头，读写
                LogUtils.debugInfo("数据请求结果个数：" + grantResults.length);
                // The length check keeps index 2 in range when fewer than three results come back.
                if (grantResults.length > 2) {
                    if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        //允许了相机权限
                        SharedPreferencesUtils.setParam(this, "contactsPermission", true);
                    }
                }
                break;
        }
    }

    /**
     * Asks for storage and camera permissions, then opens the picker without waiting for the
     * answer; the picker's limit is four minus the images already chosen, e.g. one image allows up
     * to three more.
     */
    private void openGallery() {
        String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(this, mPermissionList, 102);
        int num = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i))) {
                num++;
            }
        }
        // The result comes back to onActivityResult under request code 188; with compression on,
        // that method reads each item's compressed path.
        PictureSelector.create(ReportErrorActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(4 - num)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(60)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Resets the counters and URL buffers, shows a loading dialog and starts one asynchronous put
     * per non-empty path, with this activity as both the completion and the progress callback.
     */
    private void uploadToOSS() {
        count = 0;
        errImgList.clear();
        errImg = "";
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "正在上传...");
        for (int i = 0; i < imageList.size(); i++) {
            String path = imageList.get(i);
            if (!TextUtils.isEmpty(path)) {
                // A random UUID makes each key unique, and the formatted current date groups the
                // keys into folders.
                String objectKey = "root/errImg/" + DateUtils.formatDate(this, System.currentTimeMillis()) + "/" + UUID.randomUUID() + ".jpg";
                ossService.asyncPutImage(objectKey, path, this, this);
            }
        }
    }

    /**
     * Runs once per finished upload: builds the public URL from the bucket, endpoint and object
     * key, and when the success count reaches total, joins all URLs with commas on the UI thread
     * and submits the report.
     */
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        mWeiboDialog.dismiss();
        count = count + 1;
        String imgUrl = "https://" + "example-bucket" + "." + "oss-cn-hangzhou.aliyuncs.com/" + request.getObjectKey();
        errImgList.add(imgUrl);
        if (count == total) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < errImgList.size(); i++) {
                        errImg = errImg + errImgList.get(i) + ",";
                    }
                    // The trailing comma is cut before logging and submitting, e.g. "u1,u2,"
                    // becomes "u1,u2".
                    Log.e("fg", "result--" + carId + "--errType-" + errType + "--errInfo" + errInfo + "-img-" + (TextUtils.isEmpty(errImg) ? null : errImg.substring(0, errImg.lastIndexOf(","))));
                    mPresenter.saveCarErrInfo(new CarErrInfo(carId, errType, errInfo, !TextUtils.isEmpty(errImg) ? errImg.substring(0, errImg.lastIndexOf(",")) : null));
                }
            });
        }
    }

    /**
     * Clears the collected URL text and shows a message asking the user to upload again.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        mWeiboDialog.dismiss();
        errImg = "";
        ToastUtils.showShort(this, "图片上传失败，请重新上传");
    }

    /**
     * Runs after the report is saved: shows a confirmation and closes the screen.
     */
    @Override
    public void operateSuccess() {
        super.operateSuccess();
        showMessage("提交成功");
        finish();
    }

    /**
     * Upload progress is not shown; the method is here only to satisfy the progress callback
     * interface.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Handles the picker result: drops the add-image slot, appends each chosen image's compressed
     * path, then adds the slot back while fewer than four entries remain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;

            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // With at most four entries the last one is treated as the slot; e.g. [a, ""] plus two
            // picks gives [a, b, c, ""], and [a, b, c, ""] plus one pick gives four images and no
            // slot.
            if (imageList.size() <= 4) {
                imageList.remove(imageList.size() - 1);
            }
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                String path = localMedia.getCompressPath();
                imageList.add(path);
            }
            if (imageList.size() < 4) {
                //未满4张时保留添加图片的入口
                imageList.add("");
            }
            rvImage.getAdapter().notifyDataSetChanged();
        }
    }
}
