/*
 * Mutable holder of strings for a new car and the search around it: car id, page source, source,
 * time on page, keyword, search type, and brand and city filters. Constructors set the id alone,
 * the id with page source, or the id with page source and the search fields; source, brand and
 * city come only from setters. toString covers five of the values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class NewCarPoint {


  /**
   * These searchType codes apply to this class only: "1" is new cars, "2" dealers and "3" shops,
   * one lower than the matching CarPoint and HomePoint codes, so a dealer search is "2" here but
   * "3" there.
   */
  public static final String SEARCH_TYPE_NEW_CAR = "1";
  public static final String SEARCH_TYPE_DEALER = "2";
  public static final String SEARCH_TYPE_SHOP = "3";

  /**
   * 新车id
   */
  private String newCarId;
  /**
   * 页面来源
   */
  private String pageSource;
  /**
   * 车源
   */
  private String source;
  /**
   * 用户进入 所有页面停留的时间
   */
  private String stayTime;
  /**
   * 用户搜索的关键词
   */
  private String searchKey;
  /**
   * 用户搜索的类型
   * 1：全段新车
   * 2：全段经销商
   * 3：全段店铺
   */
  private String searchType;

  /**
   * 新车搜索属性
   */
  private String searchBrand;
  private String searchCity;

  /**
   * All fields start null.
   */
  public NewCarPoint() {
  }

  public NewCarPoint(String newCarId) {
    this.newCarId = newCarId;
  }

  public NewCarPoint(String newCarId, String pageSource) {
    this.newCarId = newCarId;
    this.pageSource = pageSource;
  }

  /**
   * Sets the id, page source and search info; unlike the five-argument CarPoint form, the second
   * argument here is pageSource, not source.
   */
  public NewCarPoint(String newCarId, String pageSource, String stayTime, String searchKey,
      String searchType) {
    this.newCarId = newCarId;
    this.pageSource = pageSource;
    this.stayTime = stayTime;
    this.searchKey = searchKey;
    this.searchType = searchType;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getNewCarId() {
    return newCarId;
  }

  public void setNewCarId(String newCarId) {
    this.newCarId = newCarId;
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

  public String getSearchType() {
    return searchType;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  public String getSearchBrand() {
    return searchBrand;
  }

  public void setSearchBrand(String searchBrand) {
    this.searchBrand = searchBrand;
  }

  public String getSearchCity() {
    return searchCity;
  }

  public void setSearchCity(String searchCity) {
    this.searchCity = searchCity;
  }

  @Override
  public String toString() {
    return "NewCarPoint{" +
        "newCarId='" + newCarId + '\'' +
        ", source='" + pageSource + '\'' +
        ", stayTime='" + stayTime + '\'' +
        ", searchKey='" + searchKey + '\'' +
        ", searchType='" + searchType + '\'' +
        '}';
  }
}
