/*
 * Mutable holder of six strings for a used-car video: topic id and name, video id, page source,
 * time on page and search keyword. It mirrors CarNewsPoint field for field and constructor for
 * constructor, with themeId, themeName and videoId in place of plateId, plateName and newsId.
 * toString prints every field in declaration order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class VideoPoint {


  /**
   * 二手车视频专题id
   */
  private String themeId;
  /**
   * 二手车视频专题名称
   */
  private String themeName;
  /**
   * 二手车视频id
   */
  private String videoId;
  /**
   * 页面来源
   */
  private String pageSource;
  /**
   * 用户进入 所有页面停留的时间
   */
  private String stayTime;
  /**
   * 用户搜索的关键词
   */
  private String searchKey;


  public VideoPoint() {
  }

  public VideoPoint(String videoId) {
    this.videoId = videoId;
  }

  /**
   * Sets the video id with page source; the topic fields stay null.
   */
  public VideoPoint(String videoId, String pageSource) {
    this.videoId = videoId;
    this.pageSource = pageSource;
  }

  /**
   * Topic id and name come before the video id, so in each longer form the first two strings are
   * the topic and the third is the video.
   */
  public VideoPoint(String themeId, String themeName, String videoId) {
    this.themeId = themeId;
    this.themeName = themeName;
    this.videoId = videoId;
  }

  public VideoPoint(String themeId, String themeName, String videoId, String pageSource) {
    this.themeId = themeId;
    this.themeName = themeName;
    this.videoId = videoId;
    this.pageSource = pageSource;
  }

  /**
   * Only form that sets stayTime and searchKey; its arguments follow field declaration order.
   */
  public VideoPoint(String themeId, String themeName, String videoId, String pageSource,
      String stayTime, String searchKey) {
    this.themeId = themeId;
    this.themeName = themeName;
    this.videoId = videoId;
    this.pageSource = pageSource;
    this.stayTime = stayTime;
    this.searchKey = searchKey;
  }

  public String getThemeId() {
    return themeId;
  }

  public void setThemeId(String themeId) {
    this.themeId = themeId;
  }

  public String getThemeName() {
    return themeName;
  }

  public void setThemeName(String themeName) {
    this.themeName = themeName;
  }

  public String getVideoId() {
    return videoId;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public String getPageSource() {
    return pageSource;
  }

  public void setPageSource(String pageSource) {
    this.pageSource = pageSource;
  }

  public String getStayTime() {
    return stayTime;
  }

  public void setStayTime(String stayTime) {
    this.stayTime = stayTime;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  /**
   * Values are in single quotes, and null fields print as 'null'.
   */
  @Override
  public String toString() {
    return "VideoPoint{" +
        "themeId='" + themeId + '\'' +
        ", themeName='" + themeName + '\'' +
        ", videoId='" + videoId + '\'' +
        ", pageSource='" + pageSource + '\'' +
        ", stayTime='" + stayTime + '\'' +
        ", searchKey='" + searchKey + '\'' +
        '}';
  }
}
