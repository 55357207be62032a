/*
 * Holds a target status and either one car id or a list of integer ids, set through the
 * constructor or the setters; nothing checks that only one of the two forms is filled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 修改车源状态的请求参数：单辆车 id 或多辆车 id 列表，以及目标状态。
 */
public class CarListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String carId;
    private List<Integer> idList;

    public CarListDto() {
    }

    /**
     * Arguments run carId, status, idList rather than in field order; the first two are both
     * strings, so a call that swaps them still compiles.
     */
    public CarListDto(String carId, String status, List<Integer> idList) {
        this.carId = carId;
        this.status = status;
        this.idList = idList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

}
