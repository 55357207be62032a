/*
 * Gathers the query fields: paging start and size, a licensePlate, carFrame and engineNumber, an
 * int carType, front and back image URLs and an id. With only the default constructor every field
 * starts at 0 or null, so each one the request needs must be set through its setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 违章查询的请求参数。
 */
public class QueryViolationParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * size and start default to 0 and are not checked here, so zero or negative values pass
     * through unchanged.
     */
    private int size;
    private int start;
    private String licensePlate;
    private String carFrame;
    private String engineNumber;
    private int carType;
    /**
     * The two URLs are plain strings; nothing here checks that they are well formed or that both
     * are set together.
     */
    private String licenseFrontUrl;
    private String licenseBackUrl;
    private int id;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getCarFrame() {
        return carFrame;
    }

    public void setCarFrame(String carFrame) {
        this.carFrame = carFrame;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getLicenseFrontUrl() {
        return licenseFrontUrl;
    }

    public void setLicenseFrontUrl(String licenseFrontUrl) {
        this.licenseFrontUrl = licenseFrontUrl;
    }

    public String getLicenseBackUrl() {
        return licenseBackUrl;
    }

    public void setLicenseBackUrl(String licenseBackUrl) {
        this.licenseBackUrl = licenseBackUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
