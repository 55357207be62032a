/*
 * Mutable holder of four city strings about licence-plate limits: the searched city, a list of
 * admitted cities, and a chosen city with its code. Either every field is passed to the
 * four-argument constructor or each is set separately, and toString prints all four.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class LimitPoint {

  /**
   * 获取 用户收车城市限牌城市
   */
  private String searchCity;
  /**
   * 获取 用户收车城市可能上牌城市 格式 city，city，city
   */
  private String admittedCity;
  /**
   * 获取 收车城市点击的选项可能可以上牌的对应城市 city
   */
  private String limitMoveCity;
  /**
   * 获取 收车城市点击的选项可能可以上牌的对应城市ID code
   */
  private String limitMoveCityCode;

  public LimitPoint() {
  }

  /**
   * Argument order is search city, admitted cities, moved city, then its code; all four are plain
   * strings, so a swap is not caught.
   */
  public LimitPoint(String searchCity, String admittedCity, String limitMoveCity,
      String limitMoveCityCode) {
    this.searchCity = searchCity;
    // admittedCity carries several cities in one string, separated as its field comment shows;
    // nothing here splits or validates it.
    this.admittedCity = admittedCity;
    this.limitMoveCity = limitMoveCity;
    this.limitMoveCityCode = limitMoveCityCode;
  }

  public String getSearchCity() {
    return searchCity;
  }

  public void setSearchCity(String searchCity) {
    this.searchCity = searchCity;
  }

  public String getAdmittedCity() {
    return admittedCity;
  }

  public void setAdmittedCity(String admittedCity) {
    this.admittedCity = admittedCity;
  }

  public String getLimitMoveCity() {
    return limitMoveCity;
  }

  public void setLimitMoveCity(String limitMoveCity) {
    this.limitMoveCity = limitMoveCity;
  }

  public String getLimitMoveCityCode() {
    return limitMoveCityCode;
  }

  public void setLimitMoveCityCode(String limitMoveCityCode) {
    this.limitMoveCityCode = limitMoveCityCode;
  }

  @Override
  public String toString() {
    return "LimitPoint{" +
        "searchCity='" + searchCity + '\'' +
        ", admittedCity='" + admittedCity + '\'' +
        ", limitMoveCity='" + limitMoveCity + '\'' +
        ", limitMoveCityCode='" + limitMoveCityCode + '\'' +
        '}';
  }
}
