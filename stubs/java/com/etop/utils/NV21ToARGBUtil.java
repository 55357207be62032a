// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.utils;

/**
 * Converts a camera frame from NV21 (a Y plane, then interleaved V and U at half resolution) to
 * ARGB pixels.
 */
public class NV21ToARGBUtil {
    public int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        int size = width * height;
        int[] pixels = new int[size];
        for (int j = 0; j < height; j++) {
            int uvRow = size + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = data[j * width + i] & 0xff;
                int uvIndex = uvRow + (i & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                pixels[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return pixels;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
