/*
 * Mutable bean of account display and withdrawal fields: name, nick, picture, balance and single
 * withdrawal limit as strings, plus nickname, image address and an authorization flag. Each field
 * has a plain getter and setter with no checks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class WechatInfo {
    /**
     * 微信的名称
     */
    private String wechatName;
    /**
     * 微信昵称
     */
    private String wechatNick;
    /**
     * 微信头像
     */
    private String wechatPic;
    /**
     * 余额
     */
    private String balance;
    /**
     * 单次提现上限
     */
    private String withdrawMax;

    /**
     * 微信昵称或姓名
     */
    private String nickname;
    /**
     * 微信头像地址
     */
    private String headimgurl;
    /**
     * 是否完成微信授权
     */
    private boolean authorization;

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getWechatNick() {
        return wechatNick;
    }

    public void setWechatNick(String wechatNick) {
        this.wechatNick = wechatNick;
    }

    public String getWechatPic() {
        return wechatPic;
    }

    public void setWechatPic(String wechatPic) {
        this.wechatPic = wechatPic;
    }

    /**
     * balance is kept as a String, so callers must parse it before doing any arithmetic.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * withdrawMax is also a String and must be parsed before it is compared with an amount.
     */
    public String getWithdrawMax() {
        return withdrawMax;
    }

    public void setWithdrawMax(String withdrawMax) {
        this.withdrawMax = withdrawMax;
    }

    /**
     * nickname is a separate field from wechatName and wechatNick, and setting one never updates
     * the others.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * headimgurl is stored apart from wechatPic, and neither setter touches the other field.
     */
    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Returns false until setAuthorization(true) is called, because a boolean field defaults to
     * false.
     */
    public boolean isAuthorization() {
        return authorization;
    }

    public void setAuthorization(boolean authorization) {
        this.authorization = authorization;
    }
}
