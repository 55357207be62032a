/*
 * Plain mutable bean that carries the order request values: thirdCarId, a licence plate and an
 * array of violation ids. The constructor sets all three together, and each one can be replaced
 * through its setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * 下单接口参数
 */
public class ViolationOrderParamsBean {
    private String thirdCarId;
    private String licensePlate;
    private String[] violationIdList;

    /**
     * Stores the array reference as given, so later writes to the caller's array show through
     * getViolationIdList.
     */
    public ViolationOrderParamsBean(String thirdCarId, String licensePlate, String[] violationIdList) {
        this.thirdCarId = thirdCarId;
        this.licensePlate = licensePlate;
        this.violationIdList = violationIdList;

    }

    public String getThirdCarId() {
        return thirdCarId;
    }

    public void setThirdCarId(String thirdCarId) {
        this.thirdCarId = thirdCarId;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * Returns the stored array itself, so a caller that edits it changes the ids this bean holds.
     */
    public String[] getViolationIdList() {
        return violationIdList;
    }

    public void setViolationIdList(String[] violationIdList) {
        this.violationIdList = violationIdList;
    }
}
