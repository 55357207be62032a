/*
 * Mutable holder of strings describing a used car and the search that led to it: car id, source,
 * page source, time on page, keyword, search type, and the filter values brand, price range, age
 * range, city and search source. Constructors cover a search-only case, a car-only case and a
 * combined case; the remaining fields are set through setters. The SEARCH_TYPE constants supply
 * the values meant for searchType, but the field accepts any string. toString lists all thirteen
 * fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class CarPoint {


  /**
   * Codes for searchType, matching the numbered list on that field; HomePoint repeats the same
   * four values, while NewCarPoint numbers its own types differently, so "1" here is the used-car
   * list but the new-car list there.
   */
  public static final String SEARCH_TYPE_OLD_CAR = "1";
  public static final String SEARCH_TYPE_NEW_CAR = "2";
  public static final String SEARCH_TYPE_DEALER = "3";
  public static final String SEARCH_TYPE_SHOP = "4";
  /**
   * 二手车Id
   */
  private String carId;

  /**
   * 车源
   */
  private String source;
  /**
   * 页面来源
   */
  private String pageSource;
  /**
   * 用户进入 所有页面停留的时间
   */
  private String stayTime;
  /**
   * 搜索关键词
   */
  private String searchKey;

  /**
   * 搜索类型
   * 1：全段旧车列表
   * 2：全段新车列表
   * 3：全段经销商
   * 4：全段店铺
   */
  private String searchType;

  /**
   * 旧车搜索参数
   */
  private String searchBrand;
  /**
   * Price and age bounds are kept as raw strings and stored exactly as given; an unset bound stays
   * null.
   */
  private String searchMinPrice;
  private String searchMaxPrice;
  private String searchMinAge;
  private String searchMaxAge;
  private String searchCity;
  /**
   * 旧车搜索来源
   */
  private String searchSource;

  public CarPoint() {
  }

  /**
   * 搜索打点使用
   */
  public CarPoint(String searchKey, String searchType) {
    // Only the keyword and type are set; carId and all filter fields stay null, e.g. new
    // CarPoint("suv", SEARCH_TYPE_OLD_CAR) prints carId='null' and searchType='1'.
    this.searchKey = searchKey;
    this.searchType = searchType;
  }

  public CarPoint(String carId) {
    this.carId = carId;
  }

  /**
   * Combines car id and source with time on page and search info; pageSource and the filter fields
   * are not among its parameters and stay null until their setters run.
   */
  public CarPoint(String carId, String source, String stayTime, String searchKey,
      String searchType) {
    this.carId = carId;
    this.source = source;
    this.stayTime = stayTime;
    this.searchKey = searchKey;
    this.searchType = searchType;
  }

  public String getSearchSource() {
    return searchSource;
  }

  public void setSearchSource(String searchSource) {
    this.searchSource = searchSource;
  }

  public String getPageSource() {
    return pageSource;
  }

  public void setPageSource(String pageSource) {
    this.pageSource = pageSource;
  }

  public String getCarId() {
    return carId;
  }

  public void setCarId(String carId) {
    this.carId = carId;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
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

  public String getSearchMinPrice() {
    return searchMinPrice;
  }

  public void setSearchMinPrice(String searchMinPrice) {
    this.searchMinPrice = searchMinPrice;
  }

  public String getSearchMaxPrice() {
    return searchMaxPrice;
  }

  public void setSearchMaxPrice(String searchMaxPrice) {
    this.searchMaxPrice = searchMaxPrice;
  }

  public String getSearchMinAge() {
    return searchMinAge;
  }

  public void setSearchMinAge(String searchMinAge) {
    this.searchMinAge = searchMinAge;
  }

  public String getSearchMaxAge() {
    return searchMaxAge;
  }

  public void setSearchMaxAge(String searchMaxAge) {
    this.searchMaxAge = searchMaxAge;
  }

  public String getSearchCity() {
    return searchCity;
  }

  public void setSearchCity(String searchCity) {
    this.searchCity = searchCity;
  }

  /**
   * Prints all thirteen fields in declaration order, each value in single quotes.
   */
  @Override
  public String toString() {
    return "CarPoint{" +
        "carId='" + carId + '\'' +
        ", source='" + source + '\'' +
        ", pageSource='" + pageSource + '\'' +
        ", stayTime='" + stayTime + '\'' +
        ", searchKey='" + searchKey + '\'' +
        ", searchType='" + searchType + '\'' +
        ", searchBrand='" + searchBrand + '\'' +
        ", searchMinPrice='" + searchMinPrice + '\'' +
        ", searchMaxPrice='" + searchMaxPrice + '\'' +
        ", searchMinAge='" + searchMinAge + '\'' +
        ", searchMaxAge='" + searchMaxAge + '\'' +
        ", searchCity='" + searchCity + '\'' +
        ", searchSource='" + searchSource + '\'' +
        '}';
  }
}
