/*
 * Mutable record describing one splash entry: an id, an active flag, a name, two URLs as strings
 * and an end value kept as raw text. Getters and setters pass values through unchanged, and
 * nothing here checks or parses any field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Splash {
    private boolean actived;
    private String activityName;
    private String h5Url;
    private int id;
    /**
     * Kept as a plain string; no parsing or comparison happens in this class, so any format rules
     * belong to whoever reads it.
     */
    private String indateEnd;
    private String picUrl;

    public boolean isActived() {
        return actived;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getIndateEnd() {
        return indateEnd;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndateEnd(String indateEnd) {
        this.indateEnd = indateEnd;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null' and an
        // empty one as ''.
        return "Splash{" +
                "actived=" + actived +
                ", activityName='" + activityName + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", id=" + id +
                ", indateEnd='" + indateEnd + '\'' +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}
