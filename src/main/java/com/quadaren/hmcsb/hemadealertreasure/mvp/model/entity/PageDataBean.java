/*
 * Stores one page as a total count plus the list for the current page; total is set separately and
 * never derived from list, so a list of 10 items may come with a total of 45.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged query: the total count of matching records and the records of this page.
 */
public class PageDataBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
