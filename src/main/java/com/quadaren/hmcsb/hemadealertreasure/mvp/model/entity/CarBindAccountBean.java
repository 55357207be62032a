/*
 * Serializable record of one bound third-party account: id, display account and nickname as
 * strings, plus an int bindStatus and bindErrInfo text, with no logic beyond getters and setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车源同步绑定的第三方平台账号。
 */
public class CarBindAccountBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * The meaning of each bindStatus value is not defined here; it defaults to 0 when unset, and
     * bindErrInfo stays null unless set.
     */
    private int bindStatus;
    private String bindErrInfo;
    private String bindAcc;
    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getBindErrInfo() {
        return bindErrInfo;
    }

    public void setBindErrInfo(String bindErrInfo) {
        this.bindErrInfo = bindErrInfo;
    }

    public String getBindAcc() {
        return bindAcc;
    }

    public void setBindAcc(String bindAcc) {
        this.bindAcc = bindAcc;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
