/*
 * Mutable result holder that carries a list of NewSubscribeBean entries together with an int total
 * and a long yesterdayNoticeCount; every field is filled only through setters, so a fresh instance
 * reads 0, null and 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;

import java.util.List;

public class NewSubscribeBo {

    /**
     * Set separately from list, so nothing here keeps total equal to list.size(); a list of 10
     * items can sit beside a total of 250.
     */
    private int total;
    private List<NewSubscribeBean> list;
    private long yesterdayNoticeCount;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NewSubscribeBean> getList() {
        return list;
    }

    public void setList(List<NewSubscribeBean> list) {
        this.list = list;
    }

    public long getYesterdayNoticeCount() {
        return yesterdayNoticeCount;
    }

    public void setYesterdayNoticeCount(long yesterdayNoticeCount) {
        this.yesterdayNoticeCount = yesterdayNoticeCount;
    }

    @Override
    public String toString() {
        return "NewSubscribeBo{" +
                "total=" + total +
                ", list=" + list +
                ", yesterdayNoticeCount=" + yesterdayNoticeCount +
                '}';
    }
}
