// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where recognition images are saved, and the texts of the kernel's error codes.
 */
public final class ConstantConfig {
    public static final String saveImgPath = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "etop" + File.separator + "VIN" + File.separator;

    private ConstantConfig() {
    }

    public static String getErrorInfo(int code) {
        switch (code) {
            case 0:
                return "成功";
            case -1:
                return "没有找到授权文件";
            case -2:
                return "授权文件无效";
            case -3:
                return "核心初始化失败";
            case -4:
                return "识别参数无效";
            default:
                return "未知错误";
        }
    }
}
