/*
 * A lazy singleton in front of UserSharedPreferences for the user id and token.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import android.text.TextUtils;

public class UserManager {

    private static UserManager instance;
    private String mUserId;
    private String mUserToken;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }

        return instance;
    }

    public int getUserId() {
        return UserSharedPreferences.getInstance().getUserId();
    }

    public String getUserToken() {
        // An empty cached token is re-read from preferences on every call; once it is non-empty,
        // the in-memory copy is returned until setUserToken replaces it.
        if (TextUtils.isEmpty(mUserToken)){
            mUserToken = UserSharedPreferences.getInstance().getUserToken();
        }

        return mUserToken;
    }

    public void setUserToken(String userToken) {
        // Updates memory and preferences together so both kinds of reader see the new token.
        mUserToken = userToken;
        UserSharedPreferences.getInstance().setUserToken(userToken);
    }
}
