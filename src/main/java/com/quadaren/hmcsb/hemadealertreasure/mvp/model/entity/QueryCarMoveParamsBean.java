/*
 * Wraps one cityCode string as the request parameter; the no-argument constructor leaves it null
 * until setCityCode is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 迁入标准查询的请求参数：城市编码。
 */
public class QueryCarMoveParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cityCode;

    public QueryCarMoveParamsBean() {
    }

    public QueryCarMoveParamsBean(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
