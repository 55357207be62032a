/*
 * Mutable holder of a source and a maintenance type, both strings; the one-argument constructor
 * sets only the type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class Query4sPoint {

  /**
   * 来源
   */
  private String source;
  /**
   * 用户选择的维修保养类型
   */
  private String maintenanceType;

  public Query4sPoint() {
  }

  public Query4sPoint(String maintenanceType) {
    this.maintenanceType = maintenanceType;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getMaintenanceType() {
    return maintenanceType;
  }

  public void setMaintenanceType(String maintenanceType) {
    this.maintenanceType = maintenanceType;
  }

  /**
   * Prints only maintenanceType; source is not part of the output.
   */
  @Override
  public String toString() {
    return "Query4sPoint{" +
        "maintenanceType='" + maintenanceType + '\'' +
        '}';
  }
}
