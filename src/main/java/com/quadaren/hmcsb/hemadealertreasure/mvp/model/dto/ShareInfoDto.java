/*
 * Holds one share or forward record: creation time, forward type, theme type, target id and an
 * optional content id. It is a plain holder with three constructors, getters, setters and a
 * toString for logging. No value is checked or converted.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class ShareInfoDto {
    /**
     * Creation time is kept as text; nothing here parses it or requires a format.
     */
    private String createTime;
    private String forwardType;
    private String themeType;
    private String targetId;
    private String contentId;

    /**
     * Leaves every field null so the setters can fill them in one by one.
     */
    public ShareInfoDto() {
    }

    /**
     * Used when there is no content id; contentId stays null, and toString then prints it as
     * 'null'.
     */
    public ShareInfoDto(String createTime, String forwardType, String themeType, String targetId) {
        this.createTime = createTime;
        this.forwardType = forwardType;
        this.themeType = themeType;
        this.targetId = targetId;
    }

    /**
     * Same as the four-argument form, but also sets contentId.
     */
    public ShareInfoDto(String createTime, String forwardType, String themeType, String targetId, String contentId) {
        this.createTime = createTime;
        this.forwardType = forwardType;
        this.themeType = themeType;
        this.targetId = targetId;
        this.contentId = contentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public String toString() {
        return "ShareInfoDto{" +
                "createTime='" + createTime + '\'' +
                ", forwardType='" + forwardType + '\'' +
                ", themeType='" + themeType + '\'' +
                ", targetId='" + targetId + '\'' +
                ", contentId='" + contentId + '\'' +
                '}';
    }
}
