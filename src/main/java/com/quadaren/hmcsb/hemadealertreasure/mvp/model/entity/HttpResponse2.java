/*
 * Generic over the element type T, so one class carries any paged list. total and list are set
 * separately and nothing keeps them consistent; a fresh instance holds 0 and null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged payload inside an HttpResponse: the total count and the list of this page.
 */
public class HttpResponse2<T> implements Serializable {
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
