/*
 * initData starts the VIN engine and, only if that succeeds, opens the album. onActivityResult
 * turns the picked Uri into a file path, decodes a screen-sized bitmap, shows it and passes it to
 * recognize. recognize converts the bitmap to NV21, runs the engine over the whole frame, saves
 * the thumbnail and the picture when the save folder exists, and hands everything to returnResult.
 * Every path after the album pick ends in returnResult or in a cancel, both of which close the
 * page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.etop.utils.ConstantConfig;
import com.etop.utils.EtopStreamUtil;
import com.etop.vin.VINAPI;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;

import java.io.File;

/**
 * <p>相册识别VIN码</p>
 * Opens the album right away; the chosen picture goes through the same OCR engine as the live
 * scan (whole picture as the region, horizontal). The result goes back to the scan screen as
 * "vinResult", "vinThumbPath", "vinAreaPath" and "recogCode" ("0" = recognised, else the engine's
 * error code). Cancelling the album closes this page with RESULT_CANCELED.
 */
public class EtopVinRecogActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult; results for other codes are only passed to super.
     */
    private static final int REQUEST_ALBUM = 160;
    /**
     * Capacity of the char buffer the engine fills with the recognised text; the same value is
     * passed as its length.
     */
    private static final int BUFFER_LENGTH = 30;

    TextView tvTitle;
    ImageView ivPicture;
    TextView tvCue;

    private VINAPI mVinApi;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_etop_vin_recog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        ivPicture = findViewById(R.id.iv_picture);
        tvCue = findViewById(R.id.tv_cue);
        tvTitle.setText("相册识别");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mVinApi = VINAPI.getVinInstance();
        int init = mVinApi.initVinKernal(this);
        // On a failed engine start the album is never opened. The page stays on the error text
        // until the back arrow returns RESULT_CANCELED.
        if (init != 0) {
            tvCue.setText("OCR核心激活失败，ErrorCode:" + init + "\r\n错误信息：" + ConstantConfig.getErrorInfo(init));
            return;
        }
        PhotoUtils.openPicActivity(this, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM) return;
        // A cancelled album or a result without a Uri closes the page as cancelled, not as a
        // failed recognition.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String path = PhotoUtils.getPath(this, data.getData());
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : decodeSampled(path);
        // An unresolvable path or an undecodable file is reported as recogCode "-1" with
        // RESULT_OK, so the caller must check recogCode and not only the result code.
        if (bitmap == null) {
            returnResult(-1, "", "", "");
            return;
        }
        ivPicture.setImageBitmap(bitmap);
        recognize(bitmap);
    }

    /**
     * The first decode reads only the size. The sample size then doubles while the halved longest
     * side still reaches the longer screen side, and the second decode returns the scaled bitmap,
     * or null for a file that cannot be decoded.
     */
    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int longest = Math.max(opts.outWidth, opts.outHeight);
        opts.inSampleSize = 1;
        // Example: a 4000 px photo on a 1920 px screen: 4000/2 = 2000 ≥ 1920 gives sample 2;
        // 4000/4 = 1000 < 1920 stops, so the bitmap is 2000 px long.
        while (longest / (opts.inSampleSize * 2) >= maxSide) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Runs the engine once on the whole picture. A non-zero engine code is returned as it is, with
     * empty strings; on success the VIN is read back with VinGetResult.
     */
    private void recognize(Bitmap bitmap) {
        // NV21 needs even sizes.
        int width = bitmap.getWidth() & ~1;
        // Clearing bit 0 drops a trailing odd column or row, e.g. 1001x751 becomes 1000x750.
        int height = bitmap.getHeight() & ~1;
        byte[] nv21 = toNV21(bitmap, width, height);
        // The region of interest is the whole frame, from (0,0) to (width,height).
        int[] borders = new int[]{0, 0, width, height};
        mVinApi.VinSetROI(borders, width, height);
        char[] recogval = new char[BUFFER_LENGTH];
        // 400 by 80 pixel buffer that the engine fills and that becomes the thumbnail bitmap of
        // the same size below.
        int[] pLineWarp = new int[400 * 80];
        int code = mVinApi.VinRecognizeNV21Android(nv21, width, height, recogval, BUFFER_LENGTH, pLineWarp, 0);
        if (code != 0) {
            returnResult(code, "", "", "");
            return;
        }
        String vin = mVinApi.VinGetResult();
        String thumbPath = "";
        String areaPath = "";
        File saveDir = new File(ConstantConfig.saveImgPath);
        // Pictures are saved only when the save folder already exists; otherwise both paths stay
        // empty and the VIN is still returned.
        if (saveDir.exists() && saveDir.isDirectory()) {
            Bitmap thumb = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);
            thumbPath = new EtopStreamUtil().saveBitmapFile(thumb, ConstantConfig.saveImgPath, "VIN");
            // The thumbnail is recycled once saved; the decoded picture is not, because ivPicture
            // still shows it.
            thumb.recycle();
            areaPath = new EtopStreamUtil().saveBitmapFile(bitmap, ConstantConfig.saveImgPath, "VIN_Y");
        }
        returnResult(0, vin, thumbPath, areaPath);
    }

    /**
     * The code travels as a string, so 0 arrives as "0"; RESULT_OK is used for failures too.
     */
    private void returnResult(int code, String vin, String thumbPath, String areaPath) {
        Intent intent = new Intent();
        intent.putExtra("recogCode", String.valueOf(code));
        intent.putExtra("vinResult", vin);
        intent.putExtra("vinThumbPath", thumbPath);
        intent.putExtra("vinAreaPath", areaPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * ARGB pixels to NV21 (full Y plane, then interleaved V/U at quarter resolution), the frame
     * format the engine reads from the camera.
     */
    private static byte[] toNV21(Bitmap bitmap, int width, int height) {
        // getPixels reads only the even-trimmed width and height, with the row stride equal to
        // width.
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        int yIndex = 0;
        // The V/U pairs start right after the Y plane: for 1000x750 that is 750000 Y bytes
        // followed by 375000 V/U bytes, 1125000 in total.
        int uvIndex = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                // Fixed-point luma: white (255,255,255) gives (220*255+128)>>8 = 219, plus 16 =
                // 235; black gives 16.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[yIndex++] = (byte) Math.max(0, Math.min(255, y));
                // One V/U pair per 2x2 block, taken from the block's top-left pixel only.
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    // V is written before U, the NV21 order.
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                    yuv[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return yuv;
    }
}
