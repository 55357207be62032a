/*
 * Read-only page of VideoResponse items with a total count. There are no setters or constructor
 * arguments, so both fields stay zero and null unless filled by reflection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class LovedVideoResponse {
    private int total;
    private List<VideoResponse> list;

    public int getTotal() {
        return total;
    }

    public List<VideoResponse> getList() {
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
