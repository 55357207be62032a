/*
 * Mutable holder of eleven strings about a marketing share action: its source, the article id,
 * type and label, a car id, poster id, type and theme, and how, what kind and what content was
 * shared. Only source can be passed to a constructor; the rest come from setters. toString lays
 * the fields out one per line rather than in the single-line form the other classes here use.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class MarketToolPoint {

  /**
   * 来源
   */
  private String source;
  /**
   * 文章id
   */
  private String articleID;
  /**
   * 车的id
   */
  private String carID;
  /**
   * 文章类型
   */
  private String articleType;
  /**
   * 文章标签
   */
  private String articleLabel;
  /**
   * 海报对应id
   */
  private String posterId;
  /**
   * 海报类型
   */
  private String posterType;
  /**
   * 海报主题
   */
  private String posterThemeId;
  /**
   * 转发方式
   */
  private String shareWay;
  /**
   * 分享类型
   */
  private String shareType;
  /**
   * 分享内容
   */
  private String shareContent;

  public MarketToolPoint() {
  }

  /**
   * Sets only source; the ten other fields stay null until their setters run.
   */
  public MarketToolPoint(String source) {
    this.source = source;
  }

  public String getCarID() {
    return carID;
  }

  public void setCarID(String carID) {
    this.carID = carID;
  }

  public String getArticleLabel() {
    return articleLabel;
  }

  public void setArticleLabel(String articleLabel) {
    this.articleLabel = articleLabel;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getArticleID() {
    return articleID;
  }

  public void setArticleID(String articleID) {
    this.articleID = articleID;
  }

  public String getArticleType() {
    return articleType;
  }

  public void setArticleType(String articleType) {
    this.articleType = articleType;
  }

  public String getPosterId() {
    return posterId;
  }

  public void setPosterId(String posterId) {
    this.posterId = posterId;
  }

  public String getPosterType() {
    return posterType;
  }

  public void setPosterType(String posterType) {
    this.posterType = posterType;
  }

  public String getPosterThemeId() {
    return posterThemeId;
  }

  public void setPosterThemeId(String posterThemeId) {
    this.posterThemeId = posterThemeId;
  }

  public String getShareWay() {
    return shareWay;
  }

  public void setShareWay(String shareWay) {
    this.shareWay = shareWay;
  }

  public String getShareType() {
    return shareType;
  }

  public void setShareType(String shareType) {
    this.shareType = shareType;
  }

  public String getShareContent() {
    return shareContent;
  }

  public void setShareContent(String shareContent) {
    this.shareContent = shareContent;
  }

  /**
   * Builds a multi-line string: the header line, then one line per field in the order source,
   * articleID, carID, article type, poster fields, share fields and lastly articleLabel, with each
   * line after articleID opening with a comma; the text after source ends in a newline and a
   * space, so the articleID line begins with a space.
   */
  @Override
  public String toString() {
    return "MarketToolPoint{\n" +
        "source='" + source + "\n\u0020" +
        "articleID='" + articleID + "\n" +
        ", carID='" + carID + "\n" +
        ", articleType='" + articleType + "\n" +
        ", posterId='" + posterId + "\n" +
        ", posterType='" + posterType + "\n" +
        ", posterThemeId='" + posterThemeId + "\n" +
        ", shareWay='" + shareWay + "\n" +
        ", shareType='" + shareType + "\n" +
        ", shareContent='" + shareContent + "\n" +
        ", articleLabel='" + articleLabel + '\n' +
        '}';
  }
}
