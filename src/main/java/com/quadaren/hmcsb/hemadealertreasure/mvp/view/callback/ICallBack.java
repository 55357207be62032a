/*
 * Lets a background job hand back either a typed result or an error message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback;

/**
 * Result of a background job: onSuccess with its result, or onFailure with a message (may be
 * empty).
 */
public interface ICallBack<T> {

    void onSuccess(T result);

    void onFailure(String message);
}
