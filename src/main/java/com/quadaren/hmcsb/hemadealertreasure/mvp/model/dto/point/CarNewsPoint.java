/*
 * Mutable holder of six nullable strings describing a used-car review item: its topic id and name,
 * the item id, where the page was opened from, time on page and search keyword. Callers fill it
 * through one of the overlapping constructors or through setters, and toString prints every field,
 * printing null for any left unset. No field is checked or converted, and stayTime is kept as
 * text, so any number must be formatted by the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class CarNewsPoint {


  /**
   * 二手车车评专题id
   */
  private String plateId;
  /**
   * 二手车车评专题名称
   */
  private String plateName;
  /**
   * 二手车车评资讯id
   */
  private String newsId;
  /**
   * 二手车车评资讯来源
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

  /**
   * Leaves every field null; use the setters afterwards.
   */
  public CarNewsPoint() {
  }

  public CarNewsPoint(String newsId) {
    this.newsId = newsId;
  }

  public CarNewsPoint(String newsId, String pageSource) {
    this.newsId = newsId;
    this.pageSource = pageSource;
  }

  /**
   * Sets the topic and item ids but not pageSource, which stays null unless set later.
   */
  public CarNewsPoint(String plateId, String plateName, String newsId) {
    this.plateId = plateId;
    this.plateName = plateName;
    this.newsId = newsId;
  }

  public CarNewsPoint(String plateId, String plateName, String newsId, String pageSource) {
    this.plateId = plateId;
    this.plateName = plateName;
    this.newsId = newsId;
    this.pageSource = pageSource;
  }

  /**
   * Only constructor that fills all six fields; argument order matches field order, and since all
   * are strings, swapping two arguments still compiles.
   */
  public CarNewsPoint(String plateId, String plateName, String newsId, String pageSource,
      String stayTime, String searchKey) {
    this.plateId = plateId;
    this.plateName = plateName;
    this.newsId = newsId;
    this.pageSource = pageSource;
    this.stayTime = stayTime;
    this.searchKey = searchKey;
  }

  public String getPlateId() {
    return plateId;
  }

  public void setPlateId(String plateId) {
    this.plateId = plateId;
  }

  public String getPlateName() {
    return plateName;
  }

  public void setPlateName(String plateName) {
    this.plateName = plateName;
  }

  public String getNewsId() {
    return newsId;
  }

  public void setNewsId(String newsId) {
    this.newsId = newsId;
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
   * Each value is wrapped in single quotes, so a null prints as 'null' and an empty string as ''.
   */
  @Override
  public String toString() {
    return "CarNewsPoint{" +
        "plateId='" + plateId + '\'' +
        ", plateName='" + plateName + '\'' +
        ", newsId='" + newsId + '\'' +
        ", pageSource='" + pageSource + '\'' +
        ", stayTime='" + stayTime + '\'' +
        ", searchKey='" + searchKey + '\'' +
        '}';
  }
}
