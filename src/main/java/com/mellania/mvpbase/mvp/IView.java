/*
 * Base view contract whose default methods give every screen loading hooks, toasts, activity
 * launching and simple input checks. Messages go through showMessage, so one override there
 * changes how every check and error is displayed. The int overload and launchActivity rely on
 * AppManager having been initialised with the application.
 */
package com.mellania.mvpbase.mvp;

import android.content.Intent;
import android.text.TextUtils;

import com.mellania.mvpbase.integration.AppManager;
import com.mellania.mvpbase.utils.ArmsUtils;

/**
 * View side of a contract. Each contract adds the callbacks of its screen; the ones here are
 * shared by all screens and do the common thing unless a screen overrides them.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Shows the message as a toast; an empty message shows nothing.
     */
    default void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ArmsUtils.toastText(message);
    }

    default void showMessage(int resId) {
        // Resolves the string through the application stored in AppManager, so it needs
        // AppManager.init to have run.
        showMessage(AppManager.getAppManager().getApplication().getString(resId));
    }

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * The data asked for has been shown.
     */
    default void loadDataSuccess() {
    }

    /**
     * The data asked for could not be loaded.
     */
    default void loadDataFailed(String message) {
    }

    /**
     * The server refused a request; shows its message.
     */
    default void handleException(String message) {
        // By default, a server refusal is shown like any other message.
        showMessage(message);
    }

    /**
     * Whether a required input is given (not null, and not empty text); if it is not, shows the
     * message.
     */
    default boolean isNullParameter(Object param, String message) {
        // Returns true when the value is present. Example: null or "" shows the message and
        // returns false. " " has a length of 1, so it returns true, and a non-text object is never
        // treated as empty.
        if (param == null || (param instanceof CharSequence && TextUtils.isEmpty((CharSequence) param))) {
            showMessage(message);
            return false;
        }
        return true;
    }

    /**
     * Whether a choice was made (the value is not 0); if not, shows the message.
     */
    default boolean isZeroValue(int value, String message) {
        // Returns true for any nonzero value, negatives included.
        if (value == 0) {
            showMessage(message);
            return false;
        }
        return true;
    }

    /**
     * Whether a count was chosen (the value is not negative); if not, shows the message.
     */
    default boolean isNotNegative(int value, String message) {
        // Zero passes. Example: -1 shows the message and returns false, while 0 returns true.
        if (value < 0) {
            showMessage(message);
            return false;
        }
        return true;
    }
}
