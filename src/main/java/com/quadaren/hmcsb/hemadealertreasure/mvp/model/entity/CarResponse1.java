/*
 * Search result pairing a total count with a list of CarBean. total is set separately, so it need
 * not equal the list size, and a fresh object holds 0 and null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车源搜索结果：总数和列表。
 */
public class CarResponse1 implements Serializable {
    private static final long serialVersionUID = 1L;
    private int total;
    private List<CarBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CarBean> getList() {
        return list;
    }

    public void setList(List<CarBean> list) {
        this.list = list;
    }

}
