/*
 * Serializable carrier of three strings filled only through setters; with no constructor taking
 * arguments, every field starts null and stays null until its setter runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 迁入标准查询结果：排放标准及说明。
 */
public class CarMoveBean implements Serializable {
    /**
     * An explicit serial version; without one, Java derives it from the class shape, so any edit
     * to the class would reject earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;
    private String standardDetails;
    private String remark;
    private String dischargeStandard;

    public String getStandardDetails() {
        return standardDetails;
    }

    public void setStandardDetails(String standardDetails) {
        this.standardDetails = standardDetails;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDischargeStandard() {
        return dischargeStandard;
    }

    public void setDischargeStandard(String dischargeStandard) {
        this.dischargeStandard = dischargeStandard;
    }

}
