/*
 * Holds a link, title, content text and optional icon link, serializable as one object; nothing
 * here checks the url strings.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 分享出去的广告/活动：链接、标题、内容和图标。
 */
public class Advertise implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    private String url;
    private String title;
    private String content;
    private String iconUrl;

    public Advertise() {
    }

    /**
     * The three-argument form leaves iconUrl null, so readers must handle a missing icon.
     */
    public Advertise(String url, String title, String content) {
        this.url = url;
        this.title = title;
        this.content = content;
    }

    /**
     * Argument order is url, title, content, iconUrl; all are Strings, so a misordered call still
     * compiles.
     */
    public Advertise(String url, String title, String content, String iconUrl) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
