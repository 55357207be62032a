/*
 * Mutable page of NewCar results: the list, a separate int total, and a long count of car sources
 * notified yesterday. The three are set independently, so total need not equal the list size.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class NewCarResponse {

    /**
     * Has no access modifier, so classes in this package can read and replace it directly without
     * going through the setter.
     */
    List<NewCar> list;

    private int total;

    // 昨日通知的车源数量
    private long yesterdayNoticeCount;

    public List<NewCar> getList() {
        return list;
    }

    public void setList(List<NewCar> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getYesterdayNoticeCount() {
        return yesterdayNoticeCount;
    }

    public void setYesterdayNoticeCount(long yesterdayNoticeCount) {
        this.yesterdayNoticeCount = yesterdayNoticeCount;
    }

    @Override
    public String toString() {
        return "NewCarResponse{" +
                "list=" + list +
                ", total=" + total +
                ", yesterdayNoticeCount=" + yesterdayNoticeCount +
                '}';
    }
}
