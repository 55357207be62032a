/*
 * Maps the HttpConstants error codes (-1, 401, 500, 502) to localized message strings.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import android.content.Context;
import android.util.SparseArray;

import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * 错误码
 */
public class ErrorCodeSparseArray {
    private SparseArray<String> array = new SparseArray<>();
    /**
     * Refills the map from context's resources on every call; repeat calls overwrite the same four
     * keys, so the map never holds more than four entries.
     */
    public SparseArray getArray(Context context) {
        array.put(HttpConstants.HTTP_ERROR_UNKNOW, context.getString(R.string.service_return_err));
        array.put(HttpConstants.HTTP_ERROR_401, context.getString(R.string.server_401));
        array.put(HttpConstants.HTTP_ERROR_500, context.getString(R.string.server_500));
        array.put(HttpConstants.HTTP_ERROR_502, context.getString(R.string.server_502));
        return array;
    }
}
