/*
 * Pairs an int total with a list typed as Object, so each element must be cast or converted by the
 * reader; a fresh object holds 0 and null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 估价记录列表：总数和记录。
 */
public class EvaluateResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Object> list;
    private int total;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
