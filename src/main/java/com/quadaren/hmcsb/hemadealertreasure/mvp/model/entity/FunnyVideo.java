/*
 * Serializable video record: an id, user name, content, cover and head image strings, a browse
 * count, an online flag and a select flag. No constructor takes arguments, so every instance
 * starts with id and browseNum at 0, both flags false and all strings null until the setters run.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车评视频。
 */
public class FunnyVideo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A selection flag kept apart from the server-side fields; it changes only through setSelect.
     */
    private boolean select;
    private int id;
    private boolean online;
    private String userName;
    private String content;
    /**
     * An int count, so values above about 2.1 billion would overflow; this class has no method
     * that increments it.
     */
    private int browseNum;
    private String cover;
    private String headImg;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

}
