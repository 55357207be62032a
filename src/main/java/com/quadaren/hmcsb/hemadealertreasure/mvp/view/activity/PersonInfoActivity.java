/*
 * Shows the signed-in user's profile as a RecyclerView list and handles the actions its adapter
 * sends back: sharing or saving a card image, picking a new avatar, and opening verification
 * screens. Setup reads the current user from the app component's extras and builds a WeChat API
 * handle and an OSS upload client. initData then asks the presenter for the user's details, and
 * the presenter calls back into updateUserInfo, which rebuilds mInfos. For an avatar change, the
 * picked or photographed image is uploaded to OSS. onSuccess sends the object's URL to the
 * presenter, and updateUserHead writes it into the user, the app extras, an event bus post and the
 * list items.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Constants;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPersonInfoComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AuthenInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BaseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PersonInfoAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo.PersonInfoPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;

/**
 * Description： 某个用户的个人信息
 */

public class PersonInfoActivity extends WrappedBaseActivity<PersonInfoPresenter> implements UserContract.PersonInfo,
        PersonInfoAdapter.PersonInfoEventListener, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    /**
     * Bound by the view binding after the layout from initView is inflated.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Item list behind the adapter. updateUserInfo decides the layout: with audit status 2 it is
     * [User, "", BaseInfo, AuthenInfo]; otherwise it is [BaseInfo, AuthenInfo].
     */
    @Inject
    List<Object> mInfos;
    @Inject
    PersonInfoAdapter mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;


    private MyDialog mShareDialog;
    private MyDialog mHeadDialog;
    private User mUser;
    private AppComponent mAppComponent;
    private IWXAPI api;
    private ImageLoader mImageLoader;
    private static final int THUMB_SIZE = 150;
    /**
     * sharePicToWX copies this value into the request's scene, so each share button sets it just
     * before calling that method.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession; // 目标场景, 发送到朋友圈或者发送到会话
    private OssService ossService;
    private Uri imageUri;
    /**
     * Target file for a camera photo. It is saved across recreation so the camera result can still
     * find it.
     */
    private File fileUri;
    /**
     * External-storage folder that holds the camera photo file.
     */
    File imagePath;
    private ImageView ivHead;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_infomation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must run first: it fills mPresenter, mLayoutManager, mInfos and mAdapter,
        // which initData uses.
        DaggerPersonInfoComponent.builder().appComponent(appComponent).personInfoModule(new
                PersonInfoModule(this)).build().inject(this);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // mUser stays null if the extras hold no "user" entry. initListData and
        // showSelectPicDialog check for that, but several other handlers do not.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
        mImageLoader = mAppComponent.imageLoader();
        // The API object must be registered with the app id before sendReq can be used in
        // sharePicToWX.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        ossService = initOSS("https://oss-cn-hangzhou.aliyuncs.com", "sample-bucket");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the camera target file saved in onSaveInstanceState. It is needed if the
        // activity was recreated while the camera app was open, because the camera branch of
        // onActivityResult reads fileUri.
        if (savedInstanceState != null && savedInstanceState.getString("fileUri") != null) {
            fileUri = new File(savedInstanceState.getString("fileUri"));
        }
        tvTitle.setText(R.string.text_person_info);
        // Sets up the RecyclerView and adapter listener before the data load, so updateUserInfo's
        // notifyDataSetChanged has an attached adapter to refresh.
        initListView();
        initListData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fileUri != null) {
            outState.putString("fileUri", fileUri.getAbsolutePath());
        }
    }

    private void initListData() {
        // With no user in the extras nothing is loaded, and the list stays empty.
        if (mUser != null) {
            mPresenter.currentUserDetail();
        }
    }

    private void initListView() {
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        this.mAdapter.setPersonInfoListener(this);
    }

    /**
     * Builds an OSS client that gets temporary credentials from the custom provider at the given
     * URL. The wrapping OssService then performs uploads into bucketName. With two retries, a
     * failing upload is tried up to three times in all before onFailure is called.
     */
    public OssService initOSS(String endpoint, String bucketName) {
        //使用自己的获取凭证的类
        OSSCredentialProvider credentialProvider = new CustomOSSAuthCredentialsProvider(PersonInfoActivity.this,
                "https://api.example/common/getOSSAccessInfo");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(PersonInfoActivity.this, endpoint, credentialProvider, conf);
        // Turns on the OSS SDK's own logging.
        OSSLog.enableLog();
        return new OssService(oss, bucketName);
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        // Only the back icon is routed here, so every click closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showShareDialog() {
        // Posts an analytics event under the "newEvent" tag before showing the dialog, so the tap
        // is recorded even if the user cancels.
        EventBus.getDefault().post(new PointResponse("userPage", "btn_shareCard", new MinePoint()), "newEvent");
        View shareView = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mShareDialog = new MyDialog(this, shareView, R.style.dialog, true,
                true, false);
        mShareDialog.show();
        shareView.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
        // Each share target dismisses the dialog, sets mTargetScene, and then shares. The order
        // matters because sharePicToWX reads the scene field.
        shareView.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mTargetScene = 0;
            sharePicToWX();
        });
        shareView.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mTargetScene = 1;
            sharePicToWX();
        });
    }

    @Override
    public void savePicToAlbum() {
        EventBus.getDefault().post(new PointResponse("userPage", "btn_saveCard", new MinePoint()), "newEvent");
        // Captures the first visible RecyclerView child as a bitmap. The file name is the
        // formatted current date plus a random UUID and ".png", so repeated saves do not overwrite
        // each other.
        Bitmap bitmap = getCacheBitmapFromView(mRecycleView.getChildAt(0));
        boolean result = PhotoUtils.savePhoto(this, DateUtils.formatDate(this, System.currentTimeMillis()) + UUID.randomUUID() + ".png", bitmap);
        showMessage(result ? R.string.text_save_pic_success : R.string.text_save_pic_failed);
    }

    private void sharePicToWX() {
        // Does nothing when WeChat is not installed; no message is shown.
        if (AppUtils.isWeChatAppInstalled(this)) {
            Bitmap bitmap = getCacheBitmapFromView(mRecycleView.getChildAt(0));
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // The thumbnail is scaled down to 150x150 before the full bitmap is recycled, because
            // a recycled bitmap can no longer be read.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.setHasAlpha(true);
            bitmap.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "img" followed by the current time in milliseconds.
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        }
    }

    @Override
    public void toUserHomePage() {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("user", mUser);
        // The user is passed along in the intent. When this or any other non-photo request
        // returns, onActivityResult's default branch reloads the profile.
        startActivityForResult(intent, 10003);
    }

    @Override
    public void toAuthenResult() {
        startActivityForResult(new Intent(this, AuthenResultActivity.class), 10004);
    }

    @Override
    public void toRealnameResult() {
        // A non-zero real-name status opens the result screen. Otherwise the real-name form opens
        // only when the audit status is 1 or 2, and any other status shows a prompt to complete
        // identity verification first.
        if (mUser.getRealNameStatus() != 0) {
            startActivityForResult(new Intent(this, RealNameResultActivity.class), 10006);
        } else {
            int status = mUser.getAuditStatus();
            if (status == 1 || status == 2) {
                startActivityForResult(new Intent(this, RealnameActivity.class), 10005);
            } else {
                showMessage("请先进行身份认证");
            }
        }
    }

    @Override
    public void toShopAuthenResult() {
        ShopInfo shopInfo = mUser.getUserShop();
        // A missing shop counts as status 0, so a user without a shop follows the same
        // audit-status check as an unverified shop.
        int merchantStatus = shopInfo == null ? 0 : shopInfo.getStatus();
        if (merchantStatus != 0) {
            startActivityForResult(new Intent(this, ShopAuthenResultActivity.class), 10008);
        } else {
            int status = mUser.getAuditStatus();
            if (status == 1 || status == 2) {
                startActivityForResult(new Intent(this, ShopAuthenActivity.class), 10007);
            } else {
                showMessage("请先进行身份认证");
            }
        }
    }

    private String buildTransaction(final String type) {
        // For a null type only the millisecond timestamp is used; otherwise it is the type
        // followed by that timestamp, e.g. "img" plus the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Copies the view's drawing cache into a new bitmap, so the copy stays valid after the cache
     * is disabled. It returns null when no cache could be built, and the cache is left enabled in
     * that case.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        final boolean drawingCacheEnabled = true;
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        view.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = view.getDrawingCache(drawingCacheEnabled);
        Bitmap bitmap = null;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    @Override
    public void showSelectPicDialog() {
        if (mUser != null) {
            // The avatar picker only opens for users with audit status 2. That is also the case in
            // which updateUserInfo puts the User at index 0 and the BaseInfo at index 2, the
            // positions updateUserHead writes to.
            if (mUser.getAuditStatus() != 2) return;
            View shareView = getLayoutInflater().inflate(R.layout.layout_select_picture, null);
            mHeadDialog = new MyDialog(this, shareView, R.style.dialog, true,
                    true, false);
            mHeadDialog.show();
            shareView.findViewById(R.id.option_cancel).setOnClickListener(v -> mHeadDialog.dismiss());
            shareView.findViewById(R.id.tv_picture).setOnClickListener(v -> {
                mHeadDialog.dismiss();
                //相册
                autoObtainStoragePermission();
            });
            shareView.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                mHeadDialog.dismiss();
                //拍照
                autoObtainCameraPermission();
            });
        }
    }

    private void autoObtainStoragePermission() {
        // On API 23 and above, the storage permission is checked at runtime. If it is not yet
        // granted, only a request is made here and the gallery does not open.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                PhotoUtils.openPicActivity(this, Constants.CODE_GALLERY_REQUEST);
            }
        } else {
            PhotoUtils.openPicActivity(this, Constants.CODE_GALLERY_REQUEST);
        }
    }

    private void autoObtainCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // A rationale flag means the user has already denied the camera once, so a message
                // says so before the request is repeated.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    showMessage("您已经拒绝过一次");
                }
                // Asks for camera and storage together, since the photo is written to external
                // storage.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest
                        .permission.READ_EXTERNAL_STORAGE}, Constants.CAMERA_PERMISSIONS_REQUEST_CODE);
            } else {
                if (hasSdcard()) {
                    // The photo always goes to the same photo.png inside the hema folder, so each
                    // new capture overwrites the previous one.
                    imagePath = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), "/hema/");
                    fileUri = new File(imagePath + "/photo.png");
                    if (!imagePath.exists()) {
                        imagePath.mkdirs();
                    }

                    try {
                        if (!fileUri.exists()) {
                            fileUri.createNewFile();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.quadaren.hmcsb.hemadealertreasure", fileUri);
                    }
                    PhotoUtils.takePicture(this, imageUri, Constants.CODE_CAMERA_REQUEST);
                } else {
                    showMessage("设备没有SD卡！");
                }
            }
        } else {
            // Before API 23 there are no runtime permissions, so this repeats the file setup and
            // camera launch without any check.
            if (hasSdcard()) {
                imagePath = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath(), "/hema/");
                fileUri = new File(imagePath + "/photo.png");
                if (!imagePath.exists()) {
                    imagePath.mkdirs();
                }

                try {
                    if (!fileUri.exists()) {
                        fileUri.createNewFile();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "com.quadaren.hmcsb.hemadealertreasure", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, Constants.CODE_CAMERA_REQUEST);
            } else {
                showMessage("设备没有SD卡！");
            }
        }
    }

    public static boolean hasSdcard() {
        // True only when external storage is mounted and writable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery and camera branches upload the image under the key "root/" + current date +
        // "/" + a random UUID + ".png", with this activity as both completion and progress
        // callback. Every other request code reloads the profile, whatever the result code.
        switch (requestCode) {
            // 相册选图
            case Constants.CODE_GALLERY_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (hasSdcard()) {
                        if (data != null) {
                            // The gallery result is turned into a file path, parsed as a Uri, and
                            // then its path is passed to the upload. The image is read from local
                            // storage, not through the content resolver.
                            String path = PhotoUtils.getPath(this, data.getData());
                            Uri uri = Uri.parse(path);
                            LogUtils.debugInfo("dev01本地图片地址：" + PhotoUtils.getPath(this, data.getData()));
                            String objectKey = DateUtils.getCurrentDate(this);
                            objectKey = "root/" + objectKey + "/" + UUID.randomUUID() + ".png";
                            ossService.asyncPutImage(objectKey, uri.getPath(),
                                    this, this);
                        }
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                }
                break;
            // 拍照
            case Constants.CODE_CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    String currentDate = DateUtils.getCurrentDate(this);
                    String objectKey = "root/" + currentDate + "/" + UUID.randomUUID() + ".png";
                    // Uploads the file created in autoObtainCameraPermission, or restored in
                    // initData after recreation.
                    ossService.asyncPutImage(objectKey, fileUri.getAbsolutePath(),
                            this, this);
                }
                break;
            default:
                initListData();
                break;
        }
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void loadDataSuccess() {
        // A status of 0 clears the blank page and 1 shows it, as used by the two load callbacks
        // here.
        showBlankPage(0);
    }

    @Override
    public void loadDataFailed(String message) {
        showBlankPage(1);
        showMessage(message);
    }

    @Override
    public void showBlankPage(int status) {
        super.showBlankPage(status);
    }

    @Override
    public void updateUserHead(String imageUrl) {
        // The new URL is written back to the shared app extras and posted under "updateHeadImg",
        // so other screens that read the user see the new avatar.
        mUser.setHeadImg(imageUrl);
        mAppComponent.extras().put("user", mUser);
        EventBus.getDefault().post(imageUrl, "updateHeadImg");
        // Casting index 0 to User and index 2 to BaseInfo relies on the four-item list that
        // updateUserInfo builds for audit status 2.
        User personInfo = ((User) mInfos.get(0));
        personInfo.setHeadImg(imageUrl);
        mAdapter.notifyItemChanged(0);
        BaseInfo baseInfo = ((BaseInfo) mInfos.get(2));
        baseInfo.setHeadImg(imageUrl);
        mAdapter.notifyItemChanged(2);
    }

    @Override
    public void updateUserInfo(User userInfo) {
        mUser = userInfo;
        // The list is rebuilt from scratch on each load, so calling this twice does not create
        // duplicate items. The User and blank items are added only for audit status 2.
        mInfos.clear();
        if (mUser.getAuditStatus() == 2) {
            mInfos.add(mUser);
            mInfos.add("");
        }
        mInfos.add(new BaseInfo(mUser.getPhone(), mUser.getHeadImg(), mUser.getAuditStatus()));
        ShopInfo shopInfo = userInfo.getUserShop();
        // A missing shop is reported to AuthenInfo as shop status 0.
        int shopStatus = shopInfo == null ? 0 : shopInfo.getStatus();
        mInfos.add(new AuthenInfo(mUser.getAuditStatus(), mUser.getCertApplyType(), mUser.getRealNameStatus(), shopStatus));
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Builds the public URL from the bucket's base address plus the uploaded object key. The
        // presenter then sends that URL to the server.
        final String objectUrl = "https://sample-bucket.oss.example/" + request.getObjectKey();
        //请求服务器更新头像url
        mPresenter.modifyHeadImg(objectUrl);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException
            serviceException) {
        // Shows a message asking the user to upload the image again. Both kinds of failure,
        // client-side or service-side, give the same message.
        showMessage("图片上传失败，请重新上传");
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
