/*
 * Read-only page of TextResponse items with a total count. There are no setters or constructor
 * arguments, so both fields stay zero and null unless filled by reflection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class LovedTextResponse {
    private int total;
    private List<TextResponse> list;

    public int getTotal() {
        return total;
    }

    public List<TextResponse> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "LovedVideoResponse{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
