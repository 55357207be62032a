package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * Carries five descriptive strings for one video, including its status, id, title, cover URL and
 * duration, through plain getters and setters. There is no explicit constructor, so a new instance
 * starts with all five fields null.
 */
public class VideoMeta {

    /**
     * The fields keep capitalized names. Each setter's lowercase parameter therefore does not
     * shadow its field, which is why the setters assign without this.
     */
    private String Status;
    private String VideoId;
    private String Title;
    private String CoverURL;
    private String Duration;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCoverURL() {
        return CoverURL;
    }

    public void setCoverURL(String coverURL) {
        CoverURL = coverURL;
    }

    /**
     * The duration is kept as a String exactly as it was set; this class never parses it into a
     * number.
     */
    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    @Override
    public String toString() {
        // Prints all five fields, each in single quotes, so a null field appears as 'null'.
        return "VideoMeta{" +
                "Status='" + Status + '\'' +
                ", VideoId='" + VideoId + '\'' +
                ", Title='" + Title + '\'' +
                ", CoverURL='" + CoverURL + '\'' +
                ", Duration='" + Duration + '\'' +
                '}';
    }
}
