/*
 * Runs a live camera VIN scanner. A CommonCameraView is added to the layout, and once it reports
 * its preview size the fragment sets the recognition region and registers itself as the frame
 * listener. While isRecogVin is set, each preview frame is handed to a single-thread executor that
 * runs the VINAPI recognizer. On failure the flag is set again so the next frame is tried; on
 * success the phone vibrates, two images are saved, a tracking event is posted and
 * VinConfirmActivity opens. Picking an image through EtopVinRecogActivity leads to the same
 * confirm screen, and a confirmed VIN is passed back to the host activity with RESULT_OK.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.etop.camera.CommonCameraView;
import com.etop.utils.ConstantConfig;
import com.etop.utils.EtopStreamUtil;
import com.etop.utils.NV21ToARGBUtil;
import com.etop.utils.ToastUtil;
import com.etop.view.VinScanRectView;
import com.etop.vin.VINAPI;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.OCRPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EtopVinRecogActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VinConfirmActivity;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class EtopScanVinFragment extends BaseFragment implements CommonCameraView.PreviewFrameListener, View.OnClickListener {
    private FrameLayout mFrameLayout;
    private RelativeLayout mRootLayout;
    private CommonCameraView mCameraView;
    private VinScanRectView mRectview;
    private ImageView mIvvScanLine;
    private ImageView mIvhScanLine;
    private LinearLayout mLlFlashLight;
    private ImageView mIvFlashLight;
    private TextView mTvCue;
    private TextView mTvPicture;

    /**
     * Tracks which scan layout is on screen; only the title-bar toggle in onClick flips it.
     */
    private boolean isVertical = true;
    private boolean isOpenFlash = false;
    private TranslateAnimation horizontalAnimation;
    private TranslateAnimation verticalAnimation;
    private int screenHeight;
    private int screenWidth;
    /**
     * Preview size reported by the camera; both stay 0 until setCameraSize runs, so any region
     * computed before then is all zeros.
     */
    public int preWidth = 0;
    public int preHeight = 0;
    private VINAPI vinApi;
    /**
     * Passed to the recognizer with every frame; only setIsVerticalRecog assigns it.
     */
    private int orientation;       //1:竖直    0:水平
    /**
     * Four preview-pixel bounds; processFrame reads them as left, top, right, bottom in horizontal
     * mode and swaps x and y in vertical mode when cropping.
     */
    private int[] borders;    //roi区域

    /**
     * Gate for preview frames: true lets the next frame be submitted. It is cleared on submission
     * so only one frame is being recognized at a time, and set again on failure or when a launched
     * screen returns without a result.
     */
    private boolean isRecogVin = true;
    private ProgressDialog progress;
    private String mResult = "识别失败";
    private String mThumbPath;
    /**
     * Set through setData and forwarded to VinConfirmActivity on both the camera path and the
     * gallery path.
     */
    private boolean isNeedModelFastMatch;

    /**
     * Request codes that select the branch in onActivityResult.
     */
    private static final int VIN_CONFIRM_CODE = 0x66;
    private static final int VIN_RECOG_CODE = 0x65;

    /**
     * One worker with an unbounded queue runs recognition off the UI thread in submission order,
     * so the release task queued in onDestroy runs after any frame already queued.
     */
    private ThreadPoolExecutor recogTPE
            = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    /**
     * recogval receives up to buffl characters of recognized text from the native call; pLineWarp
     * receives the 400x80 pixel strip that becomes the VIN thumbnail.
     */
    private int buffl = 30;
    private char[] recogval = new char[buffl];
    private int[] pLineWarp = new int[400 * 80];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        vinApi = VINAPI.getVinInstance();
        // A non-zero code means the kernel did not start; it is shown in the cue text together
        // with ConstantConfig's message, and VinSetRecogParam is only called on success.
        int success = vinApi.initVinKernal(getActivity());
        if (success == 0) {
            vinApi.VinSetRecogParam(0);
        } else {
            mTvCue.setText("OCR核心激活失败，ErrorCode:" + success + "\r\n错误信息：" + ConstantConfig.getErrorInfo(success));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.etop_title_ib_left) {
            getActivity().finish();

        } else if (id == R.id.etop_title_ib_right) { //切换横竖版扫码显示
            // Switches both the on-screen guides and the recognition region, so what the user
            // lines up matches what the recognizer reads.
            if (isVertical) {
                initHorizontalView();
                setIsVerticalRecog(false);
                isVertical = false;
            } else {
                initVerticalView();
                setIsVerticalRecog(true);
                isVertical = true;
            }

        } else if (id == R.id.aevs_ll_flashlight) { //闪光灯
            // The state is flipped first, and the icon is only updated when the camera reports the
            // flash change succeeded.
            isOpenFlash = !isOpenFlash;
            boolean isSuccess;
            if (isOpenFlash) {
                isSuccess = mCameraView.alterFlash(3);
            } else {
                isSuccess = mCameraView.alterFlash(2);
            }

            if (isSuccess) {
                mIvFlashLight.setBackgroundResource(isOpenFlash ?
                        R.mipmap.etop_vin_flash_light_on :
                        R.mipmap.etop_vin_flash_light);
            } else {
                ToastUtil.show(getActivity(), "当前设备不支持闪光灯");
            }

        } else if (id == R.id.tv_picture) { //相册
            // Stops live recognition while the picker is open and sets the full-frame horizontal
            // region; onActivityResult restores vertical scanning.
            isRecogVin = false;
            setIsVerticalRecog(false);
            startActivityForResult(new Intent(getActivity(), EtopVinRecogActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.etop_fragment_scan_vin, container, false);
        mFrameLayout = v.findViewById(R.id.aevs_vin_frame_layout);
        mRootLayout = v.findViewById(R.id.etop_vin_root_layout);
        View backView = v.findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mRectview = v.findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = v.findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = v.findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = v.findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = v.findViewById(R.id.aevs_iv_flashlight);
        mTvCue = v.findViewById(R.id.aevs_tv_cue);
        mTvPicture = v.findViewById(R.id.tv_picture);

        // Screen size sizes the camera view and is the base for every margin in initVerticalView
        // and initHorizontalView.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        mCameraView = new CommonCameraView(getActivity(), screenWidth, screenHeight, 333);
        mFrameLayout.addView(mCameraView);
        // The vertical layout is the default, matching isVertical starting as true.
        initVerticalView();

        // Creates the image folder up front; processFrame skips saving images when the folder is
        // missing.
        File saveImgFile = new File(ConstantConfig.saveImgPath);
        if (!saveImgFile.exists() || !saveImgFile.isDirectory()) {
            saveImgFile.mkdirs();
        }
        mLlFlashLight.setOnClickListener(this);
        mTvPicture.setOnClickListener(this);
        // The preview listener is registered only in this callback, so no frame reaches
        // setPreviewFrame before preWidth, preHeight and the region are known.
        mCameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void setCameraSize(int[] cameraSize) {
                if (cameraSize != null) {
                    preWidth = cameraSize[0];
                    preHeight = cameraSize[1];
                    setIsVerticalRecog(true);
                    mCameraView.setOnPreviewFrameListener(EtopScanVinFragment.this);
                    // Example: a 1920x1080 preview gives ratio1 = 0.5625, and a 1080x2340 screen
                    // gives ratio2 ≈ 0.4615. Since ratio1 is larger, the root height becomes 1080
                    // / 0.5625 = 1920 and screenHeight is updated so later margins use it.
                    double ratio1 = 1.0 * preHeight / preWidth;
                    double ratio2 = 1.0 * screenWidth / screenHeight;
                    double offset = Math.abs(ratio1 - ratio2);
                    if (offset > 0) {
                        if (ratio1 > ratio2) {//本身图像宽>高,适应高,宽
                            ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
                            int newScreenH = (int) (screenWidth / ratio1);
                            layoutParams.height = newScreenH;
                            mRootLayout.setLayoutParams(layoutParams);
                            screenHeight = newScreenH;
                        }
                    }
                } else {
                    // With no camera size the frame listener is never registered, so no
                    // recognition happens.
                    Toast.makeText(getActivity(), "请开启相机权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return v;
    }

    @Override
    public void setData(Object data) {
        // Values of any other type are ignored and the flag keeps its last value.
        if (data instanceof Boolean) {
            isNeedModelFastMatch = (boolean) data;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setPreviewFrame(byte[] data) {
        // The gate is cleared before submitting, so later frames are dropped until processFrame
        // either succeeds or sets it again.
        if (isRecogVin) {
            LogUtils.debugInfo("jnn850 VIN核心处理视频流");
            isRecogVin = false;
            recogTPE.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        processFrame(data);
                    }
                }
            });
        }
    }

    private void processFrame(byte[] data) {
        // The recognizer reads the region and orientation set by setIsVerticalRecog and fills
        // recogval and pLineWarp; 0 is treated as success.
        int success = vinApi.VinRecognizeNV21Android(data, preWidth,
                preHeight, recogval, buffl, pLineWarp, orientation);
        if (success == 0) {
            // The gate stays closed after success, so scanning is paused until a result comes back
            // in onActivityResult.
            isRecogVin = false;
            Activity activity = getActivity();
            // If the fragment is already detached, it returns without opening the confirm screen.
            if (activity == null) {
                return;
            }
            Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            String recogResult = vinApi.VinGetResult();
            Log.e("recogResult", recogResult);

            //生成Vin灰度图
            File saveImgFile = new File(ConstantConfig.saveImgPath);
            // Stays empty when the folder is missing, and the empty path is still passed to the
            // confirm screen.
            String vinThumbPath = "";
            if (!saveImgFile.exists() || !saveImgFile.isDirectory()) {
            } else {
                Bitmap bitmap = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);//默认参数
                vinThumbPath = new EtopStreamUtil().saveBitmapFile(bitmap, ConstantConfig.saveImgPath, "VIN");
                bitmap.recycle();
            }

            //生成Vin Y通道图片
            File saveImgFile2 = new File(ConstantConfig.saveImgPath);
            String vinAreaPath = "";
            if (!saveImgFile2.exists() || !saveImgFile2.isDirectory()) {
            } else {
                // The whole NV21 frame is converted first and then cropped to the recognition
                // region.
                int[] argb = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight);
                Bitmap bitmap = Bitmap.createBitmap(argb, preWidth, preHeight, Bitmap.Config.RGB_565);

                if (orientation == 0) { // 横放
                    // Horizontal: the bounds are used directly, and with borders {0, 0, preWidth,
                    // preHeight} the crop is the whole frame.
                    Bitmap bitmap3 = Bitmap.createBitmap(bitmap, borders[0], borders[1],
                            borders[2] - borders[0], borders[3] - borders[1]);
                    bitmap.recycle();
                    vinAreaPath = new EtopStreamUtil().saveBitmapFile(bitmap3,
                            ConstantConfig.saveImgPath, "VIN_Y");
                } else { // 竖放
                    // Vertical: x and y are swapped. For a 1920x1080 preview, borders are {0, 710,
                    // 1080, 979}, so the crop is x=710, y=0, width 269, height 1080.
                    Bitmap bitmap3 = Bitmap.createBitmap(bitmap, borders[1], borders[0],
                            borders[3] - borders[1], borders[2] - borders[0]);
                    bitmap.recycle();
                    vinAreaPath = new EtopStreamUtil().saveBitmapFile2(bitmap3,
                            ConstantConfig.saveImgPath, "VIN_Y");
                }
            }

            // The tracking event is posted before the confirm screen is launched.
            addOCRPointEvent();
            Intent intent = new Intent(getActivity(), VinConfirmActivity.class);
            intent.putExtra("vinResult", recogResult);
            intent.putExtra("isNeedModelFastMatch", isNeedModelFastMatch);
            intent.putExtra("vinThumbPath", vinThumbPath);
            intent.putExtra("vinAreaPath", vinAreaPath);
            startActivityForResult(intent, VIN_CONFIRM_CODE);
        } else {
            // Failed frame: the gate opens again so the next preview frame is tried.
            isRecogVin = true;
        }
    }

    private void addOCRPointEvent() {
        // Maps the host intent's EVENT extra to a code: query4s gives 2 and public gives 3; any
        // other value posts nothing.
        String event = getActivity().getIntent().getStringExtra("EVENT");
        String codeValue = "";
        if (event.equals("query4s")) {
            codeValue = "2";
        } else if (event.equals("public")){
            codeValue = "3";
        }

        if (!TextUtils.isEmpty(codeValue)){
            EventBus.getDefault().post(new PointResponse("tool", "interface_VINscan", new OCRPoint(codeValue)), "newEvent");
        }
    }

    //设置横竖向扫码
    public void setIsVerticalRecog(boolean isVertical) {
        // Vertical mode reads a band from 37% to 51% of the preview width at full height. For
        // width 1920 that is pixels 710 to 979. Horizontal mode reads the whole frame. This method
        // does not change the isVertical field.
        if (isVertical) {
            orientation = 1;
            borders = new int[]{0, (int) (preWidth * 0.37), preHeight, (int) (preWidth * 0.51)};
            vinApi.VinSetROI(borders, preWidth, preHeight);
        } else {
            orientation = 0;
            borders = new int[]{0, 0, preWidth, preHeight};
            vinApi.VinSetROI(borders, preWidth, preHeight);
        }
    }

    /**
     * Places the controls by fractions of screenHeight, so it must run after setCameraSize if that
     * callback shrank the height.
     */
    private void initHorizontalView() {
        RelativeLayout.LayoutParams llFlashLightParams =
                (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        llFlashLightParams.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(llFlashLightParams);

        RelativeLayout.LayoutParams CueParams =
                (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        CueParams.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(CueParams);
        mTvCue.setRotation(90);

        RelativeLayout.LayoutParams ivhScanLineParams =
                (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        ivhScanLineParams.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(ivhScanLineParams);

        // Stops and hides the other scan line only if it was ever started.
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }

        horizontalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);
        mRectview.setIsVertical(false);
    }

    private void initVerticalView() {
        RelativeLayout.LayoutParams llFlashLightParams =
                (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        llFlashLightParams.topMargin = (int) (screenHeight * 0.52);
        mLlFlashLight.setLayoutParams(llFlashLightParams);

        RelativeLayout.LayoutParams CueParams =
                (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        CueParams.topMargin = (int) (screenHeight * 0.36);
        mTvCue.setLayoutParams(CueParams);
        mTvCue.setRotation(0);
        mRectview.setIsVertical(true);

        RelativeLayout.LayoutParams ivvScanLineParams =
                (RelativeLayout.LayoutParams) mIvvScanLine.getLayoutParams();
        ivvScanLineParams.topMargin = (int) (screenHeight * 0.375);
        mIvvScanLine.setLayoutParams(ivvScanLineParams);

        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }

        verticalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -0.07f, Animation.RELATIVE_TO_PARENT, 0.07f); //往上移动为负值
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the gallery screen, where a recogCode of "0" counts as success and goes on
            // to the same confirm screen as a camera hit.
            case VIN_RECOG_CODE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String recogResult = data.getStringExtra("vinResult");
                    String vinThumbPath = data.getStringExtra("vinThumbPath");
                    String vinAreaPath = data.getStringExtra("vinAreaPath");
                    String recogCode = data.getStringExtra("recogCode");
                    addOCRPointEvent();
                    if ("0".equals(recogCode)) {
                        Intent intent = new Intent(getActivity(), VinConfirmActivity.class);
                        intent.putExtra("isNeedModelFastMatch", isNeedModelFastMatch);
                        intent.putExtra("vinResult", recogResult);
                        intent.putExtra("vinThumbPath", vinThumbPath);
                        intent.putExtra("vinAreaPath", vinAreaPath);
                        startActivityForResult(intent, VIN_CONFIRM_CODE);

                    } else {
                        // A failed image or a cancelled pick returns to vertical camera scanning
                        // and opens the gate again.
                        setIsVerticalRecog(true);
                        isRecogVin = true;
                        ArmsUtils.toastText("识别失败，请上传清晰的VIN码图片");
                    }

                } else {
                    setIsVerticalRecog(true);
                    isRecogVin = true;
                }
                break;
            }

            // A confirmed VIN, plus the model when present, is returned to the host activity,
            // which then finishes; otherwise scanning resumes.
            case VIN_CONFIRM_CODE: {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    String vinResult = data.getStringExtra("vin");
                    Intent toEtopFragment = new Intent();
                    toEtopFragment.putExtra("vin", vinResult);
                    Model model = data.getParcelableExtra("model");
                    if (model != null) {
                        toEtopFragment.putExtra("model", model);
                    }
                    getActivity().setResult(Activity.RESULT_OK, toEtopFragment);
                    getActivity().finish();
                } else {
                    setIsVerticalRecog(true);
                    isRecogVin = true;
                }

                break;
            }
        }
    }

    //获取压缩后的缩略图
    public Bitmap getSmallBitmap(String path, int width, int height) {
        // The first decode only fills outWidth and outHeight; the second decodes the pixels at the
        // computed sample size.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);

        opts.inSampleSize = calculateInSampleSize(opts, width, height);
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inDither = true;
        bitmap = BitmapFactory.decodeFile(path, opts);
        return bitmap;
    }

    //计算SampleSize
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {
        // Example: a 4000x3000 image with a requested 1000x500 gives height ratio 6 and width
        // ratio 4, and the smaller value, 4, is returned. An image no larger than the request
        // keeps 1.
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The release is queued behind any pending frame. shutdown still runs queued tasks but
        // accepts no new ones.
        recogTPE.execute(new Runnable() {
            @Override
            public void run() {
                vinApi.releaseKernal();
            }
        });
        recogTPE.shutdown();
    }

    @Override
    public void lazyLoad() {

    }
}
