/*
 * One serializable page of Car objects; the list reference is stored and returned as is, and it is
 * null until setList is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车源列表（分页的一页）。
 */
public class CarResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Car> list;

    public List<Car> getList() {
        return list;
    }

    public void setList(List<Car> list) {
        this.list = list;
    }

}
