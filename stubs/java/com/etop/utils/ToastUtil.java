// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the scan screen.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
