/*
 * Mutable holder with the same three fields as NewSubscribeBo, but its list holds OldSubscribeBean
 * entries; all values arrive through setters and start as 0, null and 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;

import java.util.List;

public class OldSubscribeBo {

    private int total;
    private List<OldSubscribeBean> list;
    /**
     * A long while total is an int, so copying this count into total needs an explicit cast;
     * neither count is derived from list.
     */
    private long yesterdayNoticeCount;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OldSubscribeBean> getList() {
        return list;
    }

    public void setList(List<OldSubscribeBean> list) {
        this.list = list;
    }

    public long getYesterdayNoticeCount() {
        return yesterdayNoticeCount;
    }

    @Override
    public String toString() {
        // The list is joined by string concatenation, so a null list prints as "null" instead of
        // throwing.
        return "OldSubscribeBo{" +
                "total=" + total +
                ", list=" + list +
                ", yesterdayNoticeCount=" + yesterdayNoticeCount +
                '}';
    }

    public void setYesterdayNoticeCount(long yesterdayNoticeCount) {
        this.yesterdayNoticeCount = yesterdayNoticeCount;
    }
}
