/*
 * Holds one entry made of an int type plus its content, given either directly as a string or as an
 * int resource id. Each two-argument constructor fills only one of the two and leaves the other at
 * null or 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Quality {
    private int type;
    private String content;

    private int contentResourceId;

    public Quality() {
    }

    public Quality(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Leaves content null, so a reader has to check which of the two forms was supplied.
     */
    public Quality(int type, int contentResourceId) {
        this.type = type;
        this.contentResourceId = contentResourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentResourceId() {
        return contentResourceId;
    }

    public void setContentResourceId(int contentResourceId) {
        this.contentResourceId = contentResourceId;
    }

    @Override
    public String toString() {
        return "Quality{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", contentResourceId='" + contentResourceId + '\'' +
                '}';
    }
}
