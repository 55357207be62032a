/*
 * Mutable home screen state: a change flag, an untyped subscribe list, status, business scope and
 * yesterday's notice count. toString prints all five fields. It is not Parcelable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import java.util.List;

/**
 * 首页-车辆预订实体类
 *
 */

public class HomeSubscribe {
    private boolean isNew;
    private List<Object> subscribeList;
    private int status;
    private int businessScope;

    public HomeSubscribe(){}
    /**
     * Sets only businessScope and isNew, so subscribeList stays null and status and
     * yesterdayNoticeCount stay 0.
     */
    public HomeSubscribe(int businessScope,boolean isNew){
        this.businessScope = businessScope;
        this.isNew = isNew;
    }


    /**
     * true 标示有新的订单变化，false 标示没有新的订单变化
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * The list's elements are typed Object, so callers must cast each item before use.
     */
    public List<Object> getSubscribeList() {
        return subscribeList;
    }

    public void setSubscribeList(List<Object> subscribeList) {
        this.subscribeList = subscribeList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns businessScope. No getBusinessScope exists, so this getter is the read side of
     * setBusinessScope.
     */
    public int getManagementType() {
        return businessScope;
    }

    public void setBusinessScope(int businessScope) {
        this.businessScope = businessScope;
    }

    public long getYesterdayNoticeCount() {
        return yesterdayNoticeCount;
    }

    public void setYesterdayNoticeCount(long yesterdayNoticeCount) {
        this.yesterdayNoticeCount = yesterdayNoticeCount;
    }

    /**
     * Declared after its accessors, which Java allows. It defaults to 0 until it is set.
     */
    private long yesterdayNoticeCount;

    @Override
    public String toString() {
        return "HomeSubscribe{" +
                "isNew=" + isNew +
                ", subscribeList=" + subscribeList +
                ", status=" + status +
                ", businessScope=" + businessScope +
                ", yesterdayNoticeCount=" + yesterdayNoticeCount +
                '}';
    }
}
