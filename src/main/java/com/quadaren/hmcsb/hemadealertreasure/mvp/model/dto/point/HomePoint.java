/*
 * Mutable holder of strings for a home-screen action: banner position and id, search keyword and
 * search type, plus a source. The four-argument constructor fills everything except source, the
 * shorter ones only the search fields, and source is reachable only through its setter. toString
 * prints all five fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class HomePoint {


  /**
   * Same four searchType codes as CarPoint, so values can be passed between the two classes
   * unchanged.
   */
  public static final String SEARCH_TYPE_OLD_CAR = "1";
  public static final String SEARCH_TYPE_NEW_CAR = "2";
  public static final String SEARCH_TYPE_DEALER = "3";
  public static final String SEARCH_TYPE_SHOP = "4";

  /**
   * 点击的banner所处的位置
   */
  private String windowId;
  /**
   * banner id
   */
  private String bannerId;
  /**
   * 用户搜索的关键词
   */
  private String searchKey;
  /**
   * 用户搜索的类型
   * 1：全段旧车列表
   * 2：全段新车列表
   * 3：全段经销商
   * 4：全段店铺
   */
  private String searchType;

  /**
   * 咨询车商的来源
   */
  private String source;


  public HomePoint() {
  }

  public HomePoint(String windowId, String bannerId, String searchKey, String searchType) {
    this.windowId = windowId;
    this.bannerId = bannerId;
    this.searchKey = searchKey;
    this.searchType = searchType;
  }

  /**
   * Keyword-only form; searchType stays null, so it must be set later through setSearchType if
   * needed.
   */
  public HomePoint(String searchKey) {
    this.searchKey = searchKey;
  }

  public HomePoint(String searchKey, String searchType) {
    this.searchKey = searchKey;
    this.searchType = searchType;
  }

  public String getWindowId() {
    return windowId;
  }

  public void setWindowId(String windowId) {
    this.windowId = windowId;
  }

  public String getBannerId() {
    return bannerId;
  }

  public void setBannerId(String bannerId) {
    this.bannerId = bannerId;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public String getSearchType() {
    return searchType;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }


  /**
   * Values are single-quoted, and nulls print as 'null'.
   */
  @Override
  public String toString() {
    return "HomePoint{" +
        "windowId='" + windowId + '\'' +
        ", bannerId='" + bannerId + '\'' +
        ", searchKey='" + searchKey + '\'' +
        ", searchType='" + searchType + '\'' +
        ", source='" + source + '\'' +
        '}';
  }
}
