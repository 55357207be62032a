/*
 * Pairs a total count with a list of PosterType items, with accessors and a toString. The two are
 * set separately, so nothing here keeps total equal to list.size(), and list stays null until
 * setList runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class PosterTypeResponse {

    private int total;//	总海报类型
    private List<PosterType> list;// 海报类型列表

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PosterType> getList() {
        return list;
    }

    public void setList(List<PosterType> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PosterTypeResponse{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
