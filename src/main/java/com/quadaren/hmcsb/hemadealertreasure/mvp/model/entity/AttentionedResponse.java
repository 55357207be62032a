/*
 * Mutable record that links two user ids, attentionUserId and userId, with a creation time string
 * and a nested User. Each field has a getter and a setter, and toString prints all four.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class AttentionedResponse {

    /**
     * attentionUserId : 133
     * gmtCreate : 2017-11-24 14:10:45
     * userId : 124
     * userInfo : {"secound":"00000000000","saleList":["手机","美容","母婴","营养保健品","其他"],"avatar":"地方是否","userLevel":1,"photo":"demo_user","userId":124,"userName":"demo_user"}
     */

    private int attentionUserId;
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    private String gmtCreate;
    private int userId;
    /**
     * Nothing in this class ties this nested object to either id field, so callers should not
     * assume they agree.
     */
    private User userInfo;

    public int getAttentionUserId() {
        return attentionUserId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getUserId() {
        return userId;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setAttentionUserId(int attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "AttentionedResponse{" +
                "attentionUserId=" + attentionUserId +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", userId=" + userId +
                ", userInfo=" + userInfo +
                '}';
    }
}
