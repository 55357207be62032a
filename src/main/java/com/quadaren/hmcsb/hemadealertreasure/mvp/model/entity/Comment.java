/*
 * Serializable comment record of four strings set through setters. createTime is held as text, so
 * sorting or comparing by time needs parsing outside this class, and headImg is a plain string
 * with no format check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 评论。
 */
public class Comment implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    private String userName;
    private String createTime;
    private String headImg;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

}
