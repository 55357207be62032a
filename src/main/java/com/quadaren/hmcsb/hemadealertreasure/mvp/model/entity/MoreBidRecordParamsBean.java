/*
 * Bundles the four integers sent to ask for more bid records: a record id, a type, and a start and
 * size pair that select which slice to return.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 查看更多出价记录的请求参数：车辆 id、类型和分页。
 */
public class MoreBidRecordParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private int type;
    private int start;
    private int size;

    public MoreBidRecordParamsBean() {
    }

    /**
     * All four parameters are ints in the order id, type, start, size, so a swapped pair still
     * compiles; the no-argument constructor leaves all four at 0.
     */
    public MoreBidRecordParamsBean(int id, int type, int start, int size) {
        this.id = id;
        this.type = type;
        this.start = start;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
