// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler), not served: a small working
// replacement written from the app's calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told of every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
