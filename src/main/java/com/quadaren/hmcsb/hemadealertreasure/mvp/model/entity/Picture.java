/*
 * Holds a url, a text content and an int resource id. Values go in only through the three-argument
 * constructor and come out through getters, since there are no setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Picture {

    private String url;
    private String content;
    private int resourceId;

    /**
     * Leaves url and content null and resourceId 0, and nothing in this class can change them
     * afterwards.
     */
    public Picture() {
    }

    public Picture(String url, String content, int resourceId) {
        this.url = url;
        this.content = content;
        this.resourceId = resourceId;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public String toString() {
        return "Picture{" +
                "url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", resourceId=" + resourceId +
                '}';
    }
}
