// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.vin;

import android.content.Context;

/**
 * The VIN recognition kernel. What the camera "sees" is the VIN set with {@link #setVin(String)}:
 * a frame is recognised when the kernel is up, the frame is a whole NV21 image with a region set,
 * and a valid VIN (17 letters and digits, no I, O or Q) is in view. The result is also written
 * to the caller's character buffer, and the region's grey image, scaled, to the line buffer.
 */
public class VINAPI {
    public static final int RECOG_OK = 0;
    public static final int RECOG_NONE = 1;
    private static final int LINE_WIDTH = 400;
    private static final int LINE_HEIGHT = 80;

    private static final VINAPI sInstance = new VINAPI();
    private static volatile String sVinInView;

    private boolean mInitialized;
    private int[] mRoi;
    private String mResult = "";

    private VINAPI() {
    }

    public static VINAPI getVinInstance() {
        return sInstance;
    }

    /** Sets the VIN in front of the camera (null: none). */
    public static void setVin(String vin) {
        sVinInView = vin;
    }

    /** 0 when the kernel is ready. */
    public synchronized int initVinKernal(Context context) {
        if (context == null) {
            return -3;
        }
        mInitialized = true;
        mResult = "";
        return 0;
    }

    /** 0 when the parameter is known (0 is the only one: recognise VINs). */
    public synchronized int VinSetRecogParam(int param) {
        return param == 0 ? 0 : -4;
    }

    /** The region to read, {left, top, right, bottom} in frame pixels. */
    public synchronized int VinSetROI(int[] borders, int width, int height) {
        if (borders == null || borders.length < 4) {
            return -4;
        }
        mRoi = new int[]{
                clamp(borders[0], 0, width), clamp(borders[1], 0, height),
                clamp(borders[2], 0, width), clamp(borders[3], 0, height)};
        return 0;
    }

    public synchronized int VinRecognizeNV21Android(byte[] data, int width, int height, char[] recogval,
                                                    int bufferLength, int[] lineWarp, int orientation) {
        if (!mInitialized) {
            return -3;
        }
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 3 / 2) {
            return -4;
        }
        String vin = sVinInView;
        if (vin == null || !isValidVin(vin.trim().toUpperCase())) {
            return RECOG_NONE;
        }
        vin = vin.trim().toUpperCase();
        mResult = vin;
        if (recogval != null) {
            int n = Math.min(Math.min(bufferLength, recogval.length), vin.length());
            vin.getChars(0, n, recogval, 0);
            if (n < recogval.length) {
                recogval[n] = 0;
            }
        }
        if (lineWarp != null && lineWarp.length >= LINE_WIDTH * LINE_HEIGHT) {
            warpRegion(data, width, height, lineWarp, orientation);
        }
        return RECOG_OK;
    }

    public synchronized String VinGetResult() {
        return mResult;
    }

    public synchronized void releaseKernal() {
        mInitialized = false;
        mRoi = null;
    }

    /** Scales the region's grey (Y) values to a 400 x 80 picture; sideways frames are turned. */
    private void warpRegion(byte[] data, int width, int height, int[] out, int orientation) {
        int left = 0;
        int top = 0;
        int right = width;
        int bottom = height;
        if (mRoi != null && mRoi[2] > mRoi[0] && mRoi[3] > mRoi[1]) {
            left = mRoi[0];
            top = mRoi[1];
            right = mRoi[2];
            bottom = mRoi[3];
        }
        int roiW = right - left;
        int roiH = bottom - top;
        for (int y = 0; y < LINE_HEIGHT; y++) {
            for (int x = 0; x < LINE_WIDTH; x++) {
                int sx;
                int sy;
                if (orientation == 1) {
                    sx = left + (LINE_HEIGHT - 1 - y) * roiW / LINE_HEIGHT;
                    sy = top + x * roiH / LINE_WIDTH;
                } else {
                    sx = left + x * roiW / LINE_WIDTH;
                    sy = top + y * roiH / LINE_HEIGHT;
                }
                int grey = data[clamp(sy, 0, height - 1) * width + clamp(sx, 0, width - 1)] & 0xff;
                out[y * LINE_WIDTH + x] = 0xff000000 | (grey << 16) | (grey << 8) | grey;
            }
        }
    }

    private static boolean isValidVin(String vin) {
        if (vin.length() != 17) {
            return false;
        }
        for (int i = 0; i < vin.length(); i++) {
            char c = vin.charAt(i);
            boolean ok = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
            if (!ok || c == 'I' || c == 'O' || c == 'Q') {
                return false;
            }
        }
        return true;
    }

    private static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
