// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Camera preview for the scan screen. When attached it opens the back camera, picks the preview
 * size whose shape is closest to the screen's (the largest such up to 1920 x 1080), tells the
 * CameraSizeListener that size ({width, height}; null when the camera can't be had, e.g. without
 * the permission) and hands each preview frame (NV21) to the PreviewFrameListener. Auto focus is
 * asked for again every autoFocusInterval milliseconds.
 */
public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final int FLASH_OFF = 2;
    public static final int FLASH_TORCH = 3;

    public interface CameraSizeListener {
        void setCameraSize(int[] cameraSize);
    }

    public interface PreviewFrameListener {
        void setPreviewFrame(byte[] data);
    }

    private final int mScreenWidth;
    private final int mScreenHeight;
    private final int mAutoFocusInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    private int[] mCameraSize;
    private boolean mSizeReported;
    private boolean mSurfaceReady;
    private CameraSizeListener mSizeListener;
    private PreviewFrameListener mFrameListener;

    private final Runnable mAutoFocus = new Runnable() {
        @Override
        public void run() {
            if (mCamera == null) {
                return;
            }
            try {
                mCamera.autoFocus(null);
            } catch (RuntimeException ignored) {
                // focus is best effort
            }
            mHandler.postDelayed(this, mAutoFocusInterval);
        }
    };

    public CommonCameraView(Context context, int screenWidth, int screenHeight, int autoFocusInterval) {
        super(context);
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;
        this.mAutoFocusInterval = Math.max(100, autoFocusInterval);
        getHolder().addCallback(this);
    }

    public void setOnCameraSizeListener(CameraSizeListener listener) {
        this.mSizeListener = listener;
        if (mSizeReported) {
            listener.setCameraSize(mCameraSize);
        }
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener) {
        this.mFrameListener = listener;
    }

    /** FLASH_TORCH (3) turns the light on, FLASH_OFF (2) off; false when the camera can't. */
    public boolean alterFlash(int mode) {
        if (mCamera == null) {
            return false;
        }
        String flashMode = mode == FLASH_TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> supported = parameters.getSupportedFlashModes();
            if (supported == null || !supported.contains(flashMode)) {
                return false;
            }
            parameters.setFlashMode(flashMode);
            mCamera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        int[] size = null;
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                mCamera = Camera.open();
                if (mCamera != null) {
                    Camera.Parameters parameters = mCamera.getParameters();
                    Camera.Size best = choosePreviewSize(parameters.getSupportedPreviewSizes());
                    if (best != null) {
                        parameters.setPreviewSize(best.width, best.height);
                    }
                    List<String> focusModes = parameters.getSupportedFocusModes();
                    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    }
                    mCamera.setParameters(parameters);
                    mCamera.setDisplayOrientation(90);
                    Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
                    size = new int[]{previewSize.width, previewSize.height};
                    mCamera.setPreviewCallback(this);
                    if (mSurfaceReady) {
                        startPreview(getHolder());
                    }
                }
            } catch (RuntimeException e) {
                releaseCamera();
                size = null;
            }
        }
        mCameraSize = size;
        mSizeReported = true;
        if (mSizeListener != null) {
            mSizeListener.setCameraSize(size);
        }
    }

    /** Closest to the screen's long/short ratio, then the largest area up to 1920 x 1080. */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int longSide = Math.max(mScreenWidth, mScreenHeight);
        int shortSide = Math.max(1, Math.min(mScreenWidth, mScreenHeight));
        double target = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width > 1920 || size.height > 1080 || size.height == 0) {
                continue;
            }
            double diff = Math.abs((double) size.width / size.height - target);
            if (best == null || diff < bestDiff - 1e-3
                    || (Math.abs(diff - bestDiff) <= 1e-3 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mHandler.removeCallbacks(mAutoFocus);
            mHandler.postDelayed(mAutoFocus, mAutoFocusInterval);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        mHandler.removeCallbacks(mAutoFocus);
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        PreviewFrameListener listener = mFrameListener;
        if (listener != null && data != null) {
            listener.setPreviewFrame(data);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
    }
}
