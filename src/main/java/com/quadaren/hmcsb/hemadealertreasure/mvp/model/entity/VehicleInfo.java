/*
 * Holds one named row with a String reportFlag and an int type, built through one of three
 * constructors.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆详情页的检测报告行。
 */
public class VehicleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String reportFlag;
    private String name;
    private int type;

    public VehicleInfo() {
    }

    /**
     * type stays 0 here, so rows built with this constructor cannot be told apart from rows built
     * with an explicit type of 0.
     */
    public VehicleInfo(String name, String reportFlag) {
        this.name = name;
        this.reportFlag = reportFlag;
    }

    public VehicleInfo(String name, String reportFlag, int type) {
        this.name = name;
        this.reportFlag = reportFlag;
        this.type = type;
    }

    public String getReportFlag() {
        return reportFlag;
    }

    public void setReportFlag(String reportFlag) {
        this.reportFlag = reportFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
