/*
 * Mutable holder for what a login yields: a User record, a separate UserWXInfo object, an access
 * token string and a new-account flag. Nothing is validated, and every field stays null or false
 * until its setter runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class LoginInfo  {

    private User userInfo;
    private UserWXInfo userWxInfo;
    private String accessToken;
    private boolean isNew;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public UserWXInfo getUserWxInfo() {
        return userWxInfo;
    }

    public void setUserWxInfo(UserWXInfo userWxInfo) {
        this.userWxInfo = userWxInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The boolean uses the is/set accessor pair, so as a JavaBeans property it is named new, not
     * isNew.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    @Override
    public String toString() {
        return "LoginInfo{" +
                "userInfo=" + userInfo +
                "userWxInfo=" + userWxInfo +
                "accessToken=" + accessToken +
                "isNew=" + isNew +
                '}';
    }
}
