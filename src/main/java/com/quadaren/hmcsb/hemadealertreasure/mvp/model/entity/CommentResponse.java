/*
 * Pairs a list of Comment with a total kept as a String, unlike the int totals in CarResponse1,
 * EvaluateResponse and HttpResponse2, so numeric use of total needs parsing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表：总数和评论。
 */
public class CommentResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Comment> list;
    private String total;

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
